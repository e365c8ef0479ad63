/*
 * Sends favorite-color requests to the remote service, building the bearer header and two extra
 * tokens from TokensDataSource at each call. Every request runs on the io scheduler and delivers
 * its result to the caller's observer on the Android main thread. syncPalette chains two of these
 * requests: the delete is sent first, and the add is started only from the callback given to the
 * delete's ServiceResponseObserver. Deleting sends a single-color or a group payload depending on
 * the palette.
 */
package com.bellatec.repository.database.interactor.util

import com.bellatec.model.palette.Palette
import com.bellatec.observers.DELETE_FAVORITE_COLORS_ERROR_MESSAGE
import com.bellatec.observers.ServiceResponseObserver
import com.bellatec.repository.user.TokensDataSource
import com.bellatec.utility.getAddDTOArray
import com.bellatec.utility.getDeleteGroupDTOArray
import com.bellatec.utility.getDeleteSingleDTOArray
import com.evdarex.service.EvdarexServices
import com.evdarex.service.model.ColorDeleteFavoriteGroupDTO
import com.evdarex.service.model.ColorDeleteFavoriteSingleDTO
import com.evdarex.service.model.ColorFavoritePaletteDTO
import com.evdarex.service.model.FavoriteColorsDeltaDTO
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GigyaPaletteSyncInteractor(val gigyaServices: EvdarexServices.GigyaServices,
                                 val tokensDataSource: TokensDataSource) : PaletteSyncInteractor {

    // Removes the palette's current favorites on the server, then adds them again
    override fun syncPalette(palette: Palette,
                             onSync: Observer<Array<ColorFavoritePaletteDTO>>) {
        // If the delete observer never invokes this lambda, no add request is sent and the
        // palette's favorites remain removed on the server.
        deleteFavoriteColor(palette, ServiceResponseObserver(DELETE_FAVORITE_COLORS_ERROR_MESSAGE) {
            addFavoriteColor(palette.getAddDTOArray(), onSync)})
    }

    override fun getFavoriteColors(onSync: Observer<List<ColorFavoritePaletteDTO>>) {
        // The tokens are read anew for every request, so a token updated in TokensDataSource is
        // used by the next call without rebuilding this object.
        gigyaServices.getAllFavoriteColors("Bearer ${tokensDataSource.jwtToken}",
                tokensDataSource.wcToken, tokensDataSource.wcTrustedToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSync)
    }

    override fun getFavoriteColorsDelta(lastSyncDate: String,
                                        onSync: Observer<FavoriteColorsDeltaDTO>) {
        // The date string is forwarded as is, with no parsing or validation here.
        gigyaServices.getFavoriteColorsDelta("Bearer ${tokensDataSource.jwtToken}",
                tokensDataSource.wcToken, tokensDataSource.wcTrustedToken, lastSyncDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSync)
    }

    /**
     * The flag picks the payload type: single-color palettes send ColorDeleteFavoriteSingleDTO
     * entries and all others send ColorDeleteFavoriteGroupDTO entries, both through the service's
     * deleteFavoriteColor.
     */
    override fun deleteFavoriteColor(palette: Palette, onDelete: ServiceResponseObserver) {
        if (palette.isSingleColor)
            deleteSingleFavoriteColor(palette.getDeleteSingleDTOArray(), onDelete)
        else
            deleteGroupFavoriteColor(palette.getDeleteGroupDTOArray(), onDelete)
    }

    /**
     * Subscribing starts the request immediately, and onSync gets the returned array or the error
     * on the main thread.
     */
    override fun addFavoriteColor(paletteArray: Array<ColorFavoritePaletteDTO>,
                                  onSync: Observer<Array<ColorFavoritePaletteDTO>>) {
        gigyaServices.addFavoriteColor("Bearer ${tokensDataSource.jwtToken}", tokensDataSource.wcToken,
                tokensDataSource.wcTrustedToken, paletteArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSync)
    }

    /**
     * Identical pipeline to the group variant; only the DTO type in the payload differs.
     */
    private fun deleteSingleFavoriteColor(paletteArray: Array<ColorDeleteFavoriteSingleDTO>,
                                          onDelete: ServiceResponseObserver) {
        gigyaServices.deleteFavoriteColor("Bearer ${tokensDataSource.jwtToken}",
                tokensDataSource.wcToken, tokensDataSource.wcTrustedToken, paletteArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onDelete)
    }

    private fun deleteGroupFavoriteColor(paletteArray: Array<ColorDeleteFavoriteGroupDTO>,
                                         onDelete: ServiceResponseObserver) {
        gigyaServices.deleteFavoriteColor("Bearer ${tokensDataSource.jwtToken}",
                tokensDataSource.wcToken, tokensDataSource.wcTrustedToken, paletteArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onDelete)
    }

}
