package com.bellatec.repository.colorcollections;

import com.bellatec.model.colorcollections.ColorCollection;
import com.bellatec.model.colorcollections.ColorCollectionCategory;

import java.util.List;

/**
 * The curated colour collections, grouped by category.
 */
public interface ColorCollectionsRepository {

    /**
     * Every category with its collections.
     */
    List<ColorCollectionCategory> getColorCollectionCategories();

    /**
     * The collections of one category; empty for an unknown category.
     */
    List<ColorCollection> getColorCollectionsByCategory(String categoryId);

    /**
     * The collection with this id, with its colours; null for an unknown id.
     */
    ColorCollection getColorCollection(String collectionId);
}
