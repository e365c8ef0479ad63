/*
 * Serves curated collections from a list parsed once at construction. loadColorCollections fills
 * categories from a JSON asset, and the category and collection lookups scan that list by id.
 * getColorCollection also resolves each colour id to a detached colour through the colour
 * repository and stores the result on the collection it returns.
 */
package com.bellatec.repository.colorcollections;

import android.content.Context;

import com.bellatec.model.color.Color;
import com.bellatec.model.colorcollections.ColorCollection;
import com.bellatec.model.colorcollections.ColorCollectionCategory;
import com.bellatec.repository.color.ColorRepository;
import com.bellatec.repository.color.ColorRepositoryImpl;
import com.bellatec.utility.Logger;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * The collections ship with the app as the asset color_collections.json and are read when the
 * bean is built; their colours come from the colour repository.
 */
@EBean
public class ColorCollectionsRepositoryImpl implements ColorCollectionsRepository {

    private static final String LOG_TAG = ColorCollectionsRepositoryImpl.class.getName();

    static final String COLLECTIONS_ASSET = "color_collections.json";

    @RootContext
    Context context;

    /**
     * Set before the AfterInject step; only getColorCollection uses it.
     */
    @Bean(ColorRepositoryImpl.class)
    ColorRepository colorRepository;

    /**
     * Starts empty, so when the asset cannot be read the lookups still answer with empty lists or
     * null.
     */
    private List<ColorCollectionCategory> categories = Collections.emptyList();

    @AfterInject
    void loadColorCollections() {
        try (Reader reader = new InputStreamReader(context.getAssets().open(COLLECTIONS_ASSET), StandardCharsets.UTF_8)) {
            // Arrays.asList gives a fixed-size list backed by the parsed array, and
            // getColorCollectionCategories hands out that same list, which cannot grow or shrink.
            categories = Arrays.asList(new Gson().fromJson(reader, ColorCollectionCategory[].class));
        } catch (IOException e) {
            Logger.logException(LOG_TAG, "Exception while trying to load the colour collections", e);
        }
    }

    @Override
    public List<ColorCollectionCategory> getColorCollectionCategories() {
        return categories;
    }

    @Override
    public List<ColorCollection> getColorCollectionsByCategory(String categoryId) {
        for (ColorCollectionCategory category : categories) {
            // The first category with an equal id wins, so a later duplicate id in the file is
            // never reached.
            if (category.getId().equals(categoryId)) {
                return category.getColorCollections();
            }
        }
        return Collections.emptyList();
    }

    /**
     * Colour ids missing from the catalogue are skipped.
     */
    @Override
    public ColorCollection getColorCollection(String collectionId) {
        for (ColorCollectionCategory category : categories) {
            for (ColorCollection collection : category.getColorCollections()) {
                if (collection.getId().equals(collectionId)) {
                    List<Color> colors = new ArrayList<>();
                    // Example: ids 10, 11 and 12, with 11 missing from Realm, give a collection
                    // holding colours 10 and 12 in file order.
                    for (Integer colorId : collection.getColorIds()) {
                        Color color = colorRepository.getUnmanagedColorById(colorId);
                        if (color != null) {
                            colors.add(color);
                        }
                    }
                    // The colours are set on the parsed collection itself, so the instance kept in
                    // categories holds them too, and each call fetches and replaces them again.
                    collection.setColors(colors);
                    return collection;
                }
            }
        }
        // Null when no category holds a collection with this id.
        return null;
    }
}
