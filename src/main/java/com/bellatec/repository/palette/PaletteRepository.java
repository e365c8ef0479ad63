/*
 * Declares the palette storage contract. It covers creating palettes, either from an origin type
 * or from a favourite-palette DTO with a sync status and user, and adding, updating and removing
 * the slots that tie colours to a palette. It also covers finding palettes by id, favourite id or
 * sync status, and deleting them outright or only marking them. The bulk delete and mark methods
 * answer a boolean rather than throwing. PaletteRepositoryImpl_ builds the bean behind it.
 */
package com.bellatec.repository.palette;

import android.graphics.Point;

import com.bellatec.model.color.Color;
import com.bellatec.model.dictionary.OriginType;
import com.bellatec.model.dictionary.SyncStatus;
import com.bellatec.model.palette.Palette;
import com.bellatec.model.palette.PaletteSlot;
import com.bellatec.model.user.UserProfile;
import com.evdarex.service.model.ColorFavoritePaletteDTO;

import java.util.List;

/**
 * Palettes and their slots as stored in Realm.
 */
public interface PaletteRepository {

    Palette createNewPalette(OriginType paletteOrigin);

    Palette createNewPalette(ColorFavoritePaletteDTO favoritePaletteDTO, SyncStatus newSyncStatus, UserProfile userProfile);

    Palette createAndSaveSingleColorPalette(int colorId);

    Palette singleColorPaletteFound(int colorId);

    void addPaletteSlotObject(int paletteId, int slotNumber, int colorId, Point imageLocationRelativeToContainer);

    /**
     * This overload changes a slot's colour and image location, finding the slot by both palette
     * id and slot id.
     */
    void updatePaletteSlotObject(int paletteId, int slotId, int colorId, Point imageLocationRelativeToContainer);

    /**
     * This overload changes only a slot's position, and finds the slot by its id alone.
     */
    void updatePaletteSlotObject(int slotId, int position);

    void deletePaletteObject(int paletteId);

    /**
     * Takes the same id list as deletePalettes, but only marks the palettes instead of removing
     * them.
     */
    boolean markPalettesForDeletion(List<Integer> paletteIds);

    boolean deleteAllPalettes();

    boolean deleteAllSyncedPalettes();

    boolean deletePalettes(List<Integer> paletteIds);

    boolean deletePaletteSlots(List<Integer> paletteIds);

    boolean isColorInPalette(int paletteId, int colorId);

    PaletteSlot getPaletteSlotInPalette(int paletteId, int colorId);

    PaletteSlot getPaletteSlotById(int paletteSlotId);

    void removePaletteSlotFromPalette(int paletteId, int colorId);

    List<Color> getCoordinatingColors(int colorId);

    List<Color> getColorsFromStripOrderByPosition(Integer stripNumber);

    Palette getPaletteById(int paletteId);

    List<Palette> getPalettesByIds(List<Integer> paletteIds);

    Palette getPaletteByFavoriteId(int favoriteId);

    List<Palette> getPalettesBySyncStatus(List<SyncStatus> syncStatuses);

    void updatePalette(Palette palette);

    void updateSavedPaletteDetailsFrom(Palette multiColorPalette);

    Palette updatePaletteName(int id, String name);

    void updatePaletteImage(Palette palette, String base64Image);

    void updatePaletteImageUri(int paletteId, String imageUri);

    void cleanUpConnections();
}
