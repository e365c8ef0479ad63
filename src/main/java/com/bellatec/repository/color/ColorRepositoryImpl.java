/*
 * Serves the colour catalogue from Realm's default instance. The AfterInject step seeds Realm from
 * a bundled JSON asset; the lookups then query that data. getUnmanagedColorById detaches a copy so
 * callers can use it after the Realm closes, and getColorWall groups a wall's colours into strip
 * sections. The bean also holds a PromptToRateController for its users, which none of the
 * catalogue code touches.
 */
package com.bellatec.repository.color;

import android.content.Context;

import com.bellatec.model.color.Color;
import com.bellatec.model.color.ColorWallSection;
import com.bellatec.model.dictionary.ColorWallType;
import com.bellatec.promptToRate.PromptToRateController;
import com.bellatec.utility.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.Sort;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * The colours live in Realm. The catalogue ships with the app as the asset colors.json and is
 * copied into Realm when the bean is built and Realm holds no colour yet.
 */
@EBean
public class ColorRepositoryImpl implements ColorRepository {

    private static final String LOG_TAG = ColorRepositoryImpl.class.getName();

    static final String CATALOGUE_ASSET = "colors.json";

    @RootContext
    Context context;

    @AfterInject
    void loadColorCatalogue() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Any stored colour counts as a seeded catalogue, so the asset is skipped whenever
            // Realm already holds data.
            if (realm.where(Color.class).findFirst() != null) {
                return;
            }
            Color[] colors;
            // The asset is a JSON object whose colors member is the array of colours; the reader
            // is closed before the Realm transaction starts.
            try (Reader reader = new InputStreamReader(context.getAssets().open(CATALOGUE_ASSET), StandardCharsets.UTF_8)) {
                Gson gson = new Gson();
                colors = gson.fromJson(gson.fromJson(reader, JsonObject.class).get("colors"), Color[].class);
            }
            // One transaction writes every colour, so a failure part way leaves none stored;
            // copyToRealmOrUpdate replaces a stored colour with the same primary key instead of
            // failing on it.
            realm.executeTransaction(transactionRealm -> {
                for (Color color : colors) {
                    transactionRealm.copyToRealmOrUpdate(color);
                }
            });
        } catch (IOException e) {
            // Only an IOException from opening or reading the asset is logged here; nothing is
            // stored then, so later lookups find null or empty results.
            Logger.logException(LOG_TAG, "Exception while trying to load the colour catalogue", e);
        }
    }

    @Override
    public Color getColorByIdWithRealmInstance(int colorId, Realm realm) {
        // Returns a managed object tied to the given Realm, usable only while that Realm is open.
        return realm.where(Color.class).equalTo("id", colorId).findFirst();
    }

    @Override
    public Color getUnmanagedColorById(int colorId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            Color color = getColorByIdWithRealmInstance(colorId, realm);
            // The copy is taken before try-with-resources closes the Realm, since the managed
            // object becomes unusable with it.
            return (color == null) ? null : realm.copyFromRealm(color);
        }
    }

    /**
     * A wall is made of the strips of the colours hanging on it: each strip is one section, whose
     * id is the strip number.
     */
    @Override
    public List<ColorWallSection> getColorWall(ColorWallType colorWallType) {
        List<ColorWallSection> sections = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            // Colours are matched by the wall's enum name and sorted by strip number, so colours
            // of one strip sit together.
            List<Color> colors = realm.where(Color.class)
                    .equalTo("colorWallType", colorWallType.name())
                    .sort("stripNumber", Sort.ASCENDING)
                    .findAll();
            // Worked case: strip numbers 2, 2, 5, 5, 5 give two sections, with ids 2 and 5; a
            // colour with no strip number adds none.
            Integer lastStripNumber = null;
            for (Color color : colors) {
                if (color.getStripNumber() != null && !color.getStripNumber().equals(lastStripNumber)) {
                    lastStripNumber = color.getStripNumber();
                    sections.add(new ColorWallSection(lastStripNumber, colorWallType));
                }
            }
        }
        // Empty when the wall has no colour with a strip number; the sections hold only numbers
        // and the enum, so they outlive the closed Realm.
        return sections;
    }

    /**
     * Only stored for callers to share; each new bean starts with null.
     */
    private PromptToRateController promptToRateController;

    @Override
    public PromptToRateController getPromptToRateController() {
        return promptToRateController;
    }

    @Override
    public void setPromptToRateController(PromptToRateController promptToRateController) {
        this.promptToRateController = promptToRateController;
    }
}
