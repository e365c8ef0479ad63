package com.bellatec.repository.stores;

import com.evdarex.service.dictionary.EvdarexStoreType;
import com.evdarex.service.model.FavoriteStoreDTO;
import com.evdarex.service.model.StoreDTO;

import java.util.List;

import io.reactivex.Observable;

/**
 * Stores near a place, and the signed-in user's favourite stores, from the Evdarex store services.
 */
public interface StoreRepository {

    /**
     * An empty storeTypes list asks for every store type.
     */
    Observable<List<StoreDTO>> getStoresWithZip(String zip, List<EvdarexStoreType> storeTypes);

    Observable<List<StoreDTO>> getStoresWithCoordinates(double latitude, double longitude);

    Observable<List<FavoriteStoreDTO>> getFavoriteStores();

    /**
     * RxJava 2 cannot emit null, so callers only see completion or an error.
     */
    Observable<Void> addFavoriteStore(StoreDTO store);

    Observable<Void> removeFavoriteStore(String storeNumber);
}
