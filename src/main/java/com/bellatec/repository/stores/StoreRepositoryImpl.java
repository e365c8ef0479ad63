/*
 * Forwards each store query to the shared EvdarexServices store client and turns the arguments
 * into the forms that client takes. The store types become one comma-joined string, the
 * coordinates become decimal strings, and a favourite is built from the store itself. No fields
 * are kept, so any bean instance behaves the same.
 */
package com.bellatec.repository.stores;

import com.evdarex.service.EvdarexServices;
import com.evdarex.service.dictionary.EvdarexStoreType;
import com.evdarex.service.model.FavoriteStoreDTO;
import com.evdarex.service.model.StoreDTO;

import java.util.List;

import io.reactivex.Observable;

import org.androidannotations.annotations.EBean;

/**
 * The observables are cold: each subscription makes the call, on the subscriber's thread unless
 * the caller says otherwise.
 */
@EBean
public class StoreRepositoryImpl implements StoreRepository {

    /**
     * The store types travel as one comma-separated storeTypes value; an empty list asks for
     * every type.
     */
    @Override
    public Observable<List<StoreDTO>> getStoresWithZip(String zip, List<EvdarexStoreType> storeTypes) {
        // For two types A and B the loop builds "A,B". A comma goes before every type except the
        // first, so there is no trailing separator; an empty list leaves the string empty.
        StringBuilder types = new StringBuilder();
        for (EvdarexStoreType storeType : storeTypes) {
            if (types.length() > 0) {
                types.append(',');
            }
            types.append(storeType.name());
        }
        return EvdarexServices.getInstance().store.getStoresWithZip(zip, types.toString());
    }

    @Override
    public Observable<List<StoreDTO>> getStoresWithCoordinates(double latitude, double longitude) {
        // String.valueOf turns each double into its decimal text, for example 40.7 into "40.7".
        return EvdarexServices.getInstance().store
                .getStoresWithCoordinates(String.valueOf(latitude), String.valueOf(longitude));
    }

    @Override
    public Observable<List<FavoriteStoreDTO>> getFavoriteStores() {
        return EvdarexServices.getInstance().store.getFavoriteStores();
    }

    @Override
    public Observable<Void> addFavoriteStore(StoreDTO store) {
        // The store must be non-null. Its number is sent twice: as its own argument and inside the
        // FavoriteStoreDTO, together with the whole store.
        return EvdarexServices.getInstance().store
                .addFavoriteStore(store.getStoreNumber(), new FavoriteStoreDTO(store.getStoreNumber(), store));
    }

    @Override
    public Observable<Void> removeFavoriteStore(String storeNumber) {
        return EvdarexServices.getInstance().store.removeFavoriteStore(storeNumber);
    }
}
