/*
 * Keeps the live palette, a Palette row held in currentPalette and edited through
 * PaletteRepository, in step with the palette strip, and saves, loads, clears and persists it.
 * Adding is a round trip: setColorPaletteWrapperToAdd posts a request, and the strip reports back
 * through addColorToCurrentRepositoryPalette. The add, remove and update methods each end in
 * afterPaletteChange, which rereads the palette and keeps an unsaved one NEW. Saving makes an
 * ADDED copy through CreateNewPaletteFromUseCase. savedCopyId and changedSinceSave let a repeated
 * save reuse that copy until the next edit. A separate single-colour palette, colour searches and
 * analytics helpers use the same repositories.
 */
package com.bellatec.viewmodels;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bellatec.R;
import com.bellatec.analytics.Analytics;
import com.bellatec.model.color.Color;
import com.bellatec.model.dictionary.OriginType;
import com.bellatec.model.palette.Palette;
import com.bellatec.model.palette.PaletteSlot;
import com.bellatec.model.dictionary.SyncStatus;
import com.bellatec.promptToRate.PromptToRateController;
import com.bellatec.repository.color.ColorRepository;
import com.bellatec.repository.palette.PaletteRepository;
import com.bellatec.repository.util.SocialShareRepository;
import com.bellatec.useCases.palettes.CreateNewPaletteFromUseCase;
import com.bellatec.useCases.palettes.GetSavedPalettesUsecase;
import com.bellatec.useCases.palettes.UpdatePaletteUseCase;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.utility.Constants;
import com.bellatec.viewmodels.datawrapper.AddColorPaletteWrapper;
import com.bellatec.viewmodels.datawrapper.SavedItemsDataWrapper;
import com.bellatec.viewmodels.datawrapper.UpdateColorPaletteWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;

/**
 * The live palette shared by a screen, its palette strip (ColorPaletteFragment) and colour bar.
 * The live palette is a NEW palette in Realm (so My Ideas does not list it); saving copies it.
 */
public class ColorPaletteSharedViewModel extends ViewModel {
    /**
     * How many nearest colours searchForSimilarColors keeps.
     */
    private static final int SIMILAR_COLORS_COUNT = 8;

    private final Analytics analytics;
    private final BellaTecSharedPrefs_ prefs;
    private final PaletteRepository paletteRepository;
    private final ColorRepository colorRepository;
    private final GetSavedPalettesUsecase getSavedPalettesUsecase;
    private final CreateNewPaletteFromUseCase createNewPaletteFromUseCase;
    private final PromptToRateController promptToRateController;

    /**
     * Requests to the palette strip: a colour to add, or a slot position to remove. They are set
     * with setValue, so the setters must run on the main thread.
     */
    private final MutableLiveData<AddColorPaletteWrapper> addColorPaletteWrapperMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> removeColorPalettePositionMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<UpdateColorPaletteWrapper> updateColorPaletteWrapperMutableLiveData = new MutableLiveData<>();
    /**
     * Results of the three colour searches; each search replaces the whole list with a new one.
     */
    private final MutableLiveData<List<Color>> coordinatingColorsList = new MutableLiveData<>();
    private final MutableLiveData<List<Color>> colorStripsList = new MutableLiveData<>();
    private final MutableLiveData<List<Color>> similarColorsList = new MutableLiveData<>();
    /** Colours a new live palette starts with, after the palette strip was emptied. */
    public final MutableLiveData<List<AddColorPaletteWrapper>> resetPaletteSlotsData = new MutableLiveData<>();
    /**
     * Slots of the copy made by replaceCurrentPaletteWithSavedIdea, in position order, for the
     * strip to redraw.
     */
    private final MutableLiveData<List<PaletteSlot>> loadSavedPaletteData = new MutableLiveData<>();
    /**
     * Set only when updateCurrentPaletteName makes a new copy, whereas savedPaletteId is also set
     * when an earlier copy or a loaded saved idea is reused.
     */
    private final MutableLiveData<Palette> newPaletteData = new MutableLiveData<>();
    private final MutableLiveData<Integer> savedPaletteId = new MutableLiveData<>();
    private final MutableLiveData<SavedItemsDataWrapper> savedItemsDataWrapperMutableLiveData = new MutableLiveData<>();

    /**
     * The live palette. It is null before the first add and after
     * deleteCurrentPaletteFromRepository. Several methods replace it with a fresh repository read
     * so that its slots are current.
     */
    private Palette currentPalette;
    /**
     * A one-colour palette handled apart from the live one, only by the single-colour methods.
     */
    private Palette singleColorPalette;
    /**
     * Set from outside; cleared whenever a slot is freed or a new palette starts.
     */
    private boolean paletteFull;
    // The saved copy of the live palette, and whether the live one changed since it was made.
    private Integer savedCopyId;
    /**
     * Starts true, so the first save of a palette always makes a copy.
     */
    private boolean changedSinceSave = true;
    // False when the live palette is a saved idea that was loaded: edits then update it in place.
    private boolean liveIsUnsaved = true;

    public ColorPaletteSharedViewModel(Analytics analytics, BellaTecSharedPrefs_ prefs,
                                       PaletteRepository paletteRepository, ColorRepository colorRepository,
                                       SocialShareRepository socialShareRepository,
                                       GetSavedPalettesUsecase getSavedPalettesUsecase,
                                       CreateNewPaletteFromUseCase createNewPaletteFromUseCase,
                                       UpdatePaletteUseCase updatePaletteUseCase,
                                       PromptToRateController promptToRateController) {
        this.analytics = analytics;
        this.prefs = prefs;
        this.paletteRepository = paletteRepository;
        this.colorRepository = colorRepository;
        this.getSavedPalettesUsecase = getSavedPalettesUsecase;
        this.createNewPaletteFromUseCase = createNewPaletteFromUseCase;
        this.promptToRateController = promptToRateController;
    }

    // region add / remove flow

    /** Asks the palette strip to add the colour; it reports back through addColorToCurrentRepositoryPalette. */
    public void setColorPaletteWrapperToAdd(Color color, Point point, boolean prePopulate, Integer slotPosition) {
        // A null colour is dropped. A null slot position is sent as -1.
        if (color == null) return;
        addColorPaletteWrapperMutableLiveData.setValue(new AddColorPaletteWrapper(color, point,
                slotPosition != null ? slotPosition : -1, prePopulate));
    }

    public void setRemoveColorPalettePosition(int position) {
        removeColorPalettePositionMutableLiveData.setValue(position);
    }

    public void addColorToCurrentRepositoryPalette(int slotPosition, Color color, Point point) {
        // The first add creates the live palette lazily with the SCENE_COLORS origin. A colour
        // already in the palette is skipped, so the same colour id never fills two slots.
        if (currentPalette == null) createNewLivePalette(OriginType.SCENE_COLORS);
        if (currentPalette == null || isColorInCurrentPalette(color.getId())) return;
        paletteRepository.addPaletteSlotObject(currentPalette.getId(), slotPosition, color.getId(), point);
        afterPaletteChange();
    }

    public void removeColorFromCurrentRepositoryPalette(int position) {
        // Slots are matched by their stored position, not by list index. A missing slot, or one
        // with no colour, changes nothing. Removal is keyed by colour id, which the add path keeps
        // unique within the palette.
        PaletteSlot slot = getSlotAt(position);
        if (slot == null || slot.getColor() == null) return;
        paletteRepository.removePaletteSlotFromPalette(currentPalette.getId(), slot.getColor().getId());
        paletteFull = false;
        afterPaletteChange();
    }

    /**
     * The slot is picked by its own id; the colour and image point are replaced.
     */
    public void updatePaletteSlotFromCurrentRepositoryPalette(int paletteSlotId, int colorId, Point point) {
        if (currentPalette == null) return;
        paletteRepository.updatePaletteSlotObject(currentPalette.getId(), paletteSlotId, colorId, point);
        afterPaletteChange();
    }

    /** A write to a slot marks the palette UPDATED; an unsaved live palette stays NEW. */
    private void afterPaletteChange() {
        // Any slot write means the saved copy is out of date, so the next save copies again. The
        // reread makes currentPalette show the write. When an unsaved palette's status has moved
        // off NEW, it is rewritten with the same id, name and image and NEW status. A loaded saved
        // idea keeps its new status, so the edit counts against it.
        changedSinceSave = true;
        Palette stored = paletteRepository.getPaletteById(currentPalette.getId());
        if (stored != null) {
            currentPalette = stored;
            if (liveIsUnsaved && stored.getSyncStatus() != SyncStatus.NEW) {
                Palette live = new Palette(stored.getName(), SyncStatus.NEW);
                live.setId(stored.getId());
                live.setImage(stored.getImage());
                paletteRepository.updatePalette(live);
            }
        }
    }

    // endregion

    // region palette state

    public Palette getCurrentPalette() {
        return currentPalette;
    }

    public boolean isPaletteEmpty() {
        // A missing palette or a null slot list counts as zero colours.
        return getNumberOfColorsAddedToPalette() == 0;
    }

    public int getNumberOfColorsAddedToPalette() {
        return currentPalette == null || currentPalette.getSlots() == null ? 0 : currentPalette.getSlots().size();
    }

    /**
     * Linear scan of the live palette's slots, matching on colour id. It is false when there is no
     * live palette.
     */
    public boolean isColorInCurrentPalette(int colorId) {
        return getPaletteSlotFromCurrentPalette(colorId) != null;
    }

    public Color getColorById(int colorId) {
        return colorRepository.getUnmanagedColorById(colorId);
    }

    public PaletteSlot getPaletteSlotById(int paletteSlotId) {
        return paletteRepository.getPaletteSlotById(paletteSlotId);
    }

    public PaletteSlot getPaletteSlotFromCurrentPalette(int colorId) {
        if (currentPalette == null || currentPalette.getSlots() == null) return null;
        for (PaletteSlot slot : currentPalette.getSlots()) {
            if (slot.getColor() != null && slot.getColor().getId() == colorId) return slot;
        }
        return null;
    }

    private PaletteSlot getSlotAt(int position) {
        if (currentPalette == null || currentPalette.getSlots() == null) return null;
        for (PaletteSlot slot : currentPalette.getSlots()) {
            if (slot.getPosition() == position) return slot;
        }
        return null;
    }

    public void setPaletteFull(boolean paletteFull) {
        this.paletteFull = paletteFull;
    }

    /** The user chose "new palette" on the palette-full alert: the current one is saved, a new one starts with the colour. */
    public void evaluateFullPaletteWith(Color color, Point point) {
        // Saves the full palette first; that does nothing when the palette is empty or already
        // saved. Only a NEW live row is then deleted, which is safe because its ADDED copy now
        // holds the colours; a loaded saved idea keeps its row. The strip is reset to the given
        // colour at slot 0, or to an empty list when the colour is null.
        updateCurrentPaletteName();
        OriginType origin = OriginType.SCENE_COLORS;
        if (currentPalette != null) {
            origin = currentPalette.getOrigin();
            if (currentPalette.isNew()) paletteRepository.deletePaletteObject(currentPalette.getId());
        }
        createNewLivePalette(origin);
        paletteFull = false;
        List<AddColorPaletteWrapper> start = new ArrayList<>();
        if (color != null) start.add(new AddColorPaletteWrapper(color, point, 0, false));
        resetPaletteSlotsData.setValue(start);
    }

    // endregion

    // region palette lifecycle

    public void createNewLivePalette(OriginType originType) {
        // Resets all save state, so the new palette has no copy and its first save makes one. A
        // null origin falls back to SCENE_COLORS.
        currentPalette = paletteRepository.createNewPalette(originType != null ? originType : OriginType.SCENE_COLORS);
        liveIsUnsaved = true;
        savedCopyId = null;
        changedSinceSave = true;
        paletteFull = false;
    }

    /** Makes the stored palette with this id the live one. */
    public void loadExistingPalette(int paletteId) {
        // An unknown id starts a fresh palette instead. A NEW palette is treated as unsaved, with
        // no copy. Any other status means a saved idea: it is its own copy, it counts as unchanged
        // until edited, and saving only reposts its id.
        Palette palette = paletteRepository.getPaletteById(paletteId);
        if (palette == null) {
            createNewLivePalette(OriginType.SCENE_COLORS);
        } else {
            currentPalette = palette;
            liveIsUnsaved = palette.isNew();
            savedCopyId = palette.isNew() ? null : palette.getId();
            changedSinceSave = palette.isNew();
        }
    }

    public int getPersistedPaletteId() {
        // A stored id such as 12 is returned only while that palette still exists. A negative
        // value or a deleted palette gives -1.
        int id = prefs.persistedPaletteId().get();
        return id >= 0 && paletteRepository.getPaletteById(id) != null ? id : -1;
    }

    /** Keeps a non-empty live palette for the next visit, and drops an empty one. */
    public void persistPaletteIfNeeded() {
        // Skips a missing palette or one whose Realm object is no longer valid. An empty NEW
        // palette is deleted and the stored id reset to -1. An empty saved idea stays in the
        // repository but is not remembered.
        if (currentPalette == null || !currentPalette.isValid()) return;
        if (isPaletteEmpty()) {
            if (currentPalette.isNew()) paletteRepository.deletePaletteObject(currentPalette.getId());
            prefs.persistedPaletteId().put(-1);
        } else {
            prefs.persistedPaletteId().put(currentPalette.getId());
        }
    }

    public void clearCurrentPalette() {
        // Only a NEW live palette is deleted, so a loaded saved idea stays in My Ideas. The
        // remembered id is cleared, and the strip gets an empty list.
        if (currentPalette != null && currentPalette.isNew()) {
            paletteRepository.deletePaletteObject(currentPalette.getId());
        }
        prefs.persistedPaletteId().put(-1);
        createNewLivePalette(currentPalette != null ? currentPalette.getOrigin() : OriginType.SCENE_COLORS);
        resetPaletteSlotsData.setValue(Collections.emptyList());
    }

    public void deleteCurrentPaletteFromRepository() {
        // Deletes the live palette whatever its status and leaves none. The next add then creates
        // a new one.
        if (currentPalette != null) paletteRepository.deletePaletteObject(currentPalette.getId());
        currentPalette = null;
        savedCopyId = null;
    }

    /** Replaces the live palette with a copy of a saved idea, and shows it in the palette strip. */
    public void replaceCurrentPaletteWithSavedIdea(int paletteId) {
        // The saved idea is never edited. Its colours are added to a fresh NEW palette, renumbered
        // from 0 in position order. Slots with no colour are skipped. For example, saved positions
        // 0, 2 and 5, where 2 has no colour, become slots 0 and 1.
        Palette saved = paletteRepository.getPaletteById(paletteId);
        if (saved == null) return;
        if (currentPalette != null && currentPalette.isNew()) paletteRepository.deletePaletteObject(currentPalette.getId());
        currentPalette = paletteRepository.createNewPalette(OriginType.SCENE_COLORS);
        liveIsUnsaved = true;
        savedCopyId = null;
        paletteFull = false;
        int position = 0;
        for (PaletteSlot slot : saved.getSlotsOrderedByPosition()) {
            if (slot.getColor() != null) {
                paletteRepository.addPaletteSlotObject(currentPalette.getId(), position++, slot.getColor().getId(), slot.getImagePoint());
            }
        }
        // Rereads the new palette so the strip receives its current slots, and keeps it NEW.
        afterPaletteChange();
        loadSavedPaletteData.setValue(new ArrayList<>(currentPalette.getSlotsOrderedByPosition()));
    }

    // endregion

    // region naming, saving, sharing

    /** Saves the live palette to My Ideas (a named copy); reports it through newPaletteData and savedPaletteId. */
    public void updateCurrentPaletteName() {
        // Nothing is saved or posted for a missing or empty palette.
        if (currentPalette == null || isPaletteEmpty()) return;
        if (!liveIsUnsaved || (savedCopyId != null && !changedSinceSave)) {
            // A loaded saved idea is updated in place; an unchanged palette is saved already.
            savedPaletteId.setValue(liveIsUnsaved ? savedCopyId : currentPalette.getId());
            return;
        }
        // The use case copies the live palette. A copy without an id counts as failed, and nothing
        // is posted. The copy is rewritten as ADDED, while the live palette itself stays NEW.
        Palette copy = createNewPaletteFromUseCase.invoke(currentPalette);
        if (copy.getId() == null) return;
        Palette added = new Palette(copy.getName(), SyncStatus.ADDED);
        added.setId(copy.getId());
        added.setImage(copy.getImage());
        paletteRepository.updatePalette(added);
        // Remembering the copy lets a second save with no edits in between reuse it instead of
        // making a duplicate.
        savedCopyId = copy.getId();
        changedSinceSave = false;
        promptToRateController.countColorOrIdeaSaved();
        // Reread so observers get the ADDED version; the use case's copy is the fallback when the
        // read finds nothing.
        Palette stored = paletteRepository.getPaletteById(copy.getId());
        newPaletteData.setValue(stored != null ? stored : copy);
        savedPaletteId.setValue(copy.getId());
    }

    public void createSingleColorPalette(int colorId) {
        singleColorPalette = paletteRepository.createAndSaveSingleColorPalette(colorId);
    }

    /** The single-colour palette is saved (ADDED) under its colour's name. */
    public void updateSinglePaletteName() {
        // Does nothing without a single-colour palette. The field is reread afterwards so it holds
        // the ADDED version.
        if (singleColorPalette == null) return;
        Palette added = new Palette(singleColorPalette.getName(), SyncStatus.ADDED);
        added.setId(singleColorPalette.getId());
        paletteRepository.updatePalette(added);
        singleColorPalette = paletteRepository.getPaletteById(added.getId());
        promptToRateController.countColorOrIdeaSaved();
    }

    public void deleteSinglePaletteFromRepository() {
        if (singleColorPalette == null) return;
        // A synced palette is only marked for deletion through the repository; an unsynced one is
        // deleted at once. Either way the field is cleared.
        if (singleColorPalette.isSynced()) {
            paletteRepository.markPalettesForDeletion(Collections.singletonList(singleColorPalette.getId()));
        } else {
            paletteRepository.deletePaletteObject(singleColorPalette.getId());
        }
        singleColorPalette = null;
    }

    public void singleColorPaletteFound(int colorId) {
        singleColorPalette = paletteRepository.singleColorPaletteFound(colorId);
    }

    public Palette getSingleColorPalette() {
        return singleColorPalette;
    }

    /** Writes the image to the app's cache for the share screen; gives its FileProvider content URI. */
    public Uri savePaletteImageShare(Bitmap bitmap) {
        // A millisecond timestamp names each file, so every share writes a new JPEG at quality 90.
        // A failed write gives null. getUriForFile needs FILE_AUTHORITY to match a FileProvider
        // entry that covers the cache directory, or it throws.
        if (bitmap == null) return null;
        File file = new File(analytics.context.getCacheDir(), "share_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return null;
        }
        return FileProvider.getUriForFile(analytics.context, Constants.Files.FILE_AUTHORITY, file);
    }

    public void fetchSavedItems() {
        savedItemsDataWrapperMutableLiveData.setValue(new SavedItemsDataWrapper(getSavedPalettesUsecase.invoke()));
    }

    // endregion

    // region searches

    public void searchForCoordinatingColors(int colorId) {
        // Each search posts a new list copied from the repository result.
        coordinatingColorsList.setValue(new ArrayList<>(paletteRepository.getCoordinatingColors(colorId)));
    }

    public void searchForColorStrips(Integer stripNumber) {
        // A null strip number posts an empty list instead of leaving the previous strip.
        colorStripsList.setValue(stripNumber == null ? new ArrayList<>()
                : new ArrayList<>(paletteRepository.getColorsFromStripOrderByPosition(stripNumber)));
    }

    /** The catalogue colours nearest to this one in RGB, nearest first. */
    public void searchForSimilarColors(Color color) {
        // copyFromRealm detaches every catalogue colour, so the list stays usable after the try
        // block closes the Realm instance.
        List<Color> all;
        try (Realm realm = Realm.getDefaultInstance()) {
            all = realm.copyFromRealm(realm.where(Color.class).findAll());
        }
        List<Color> others = new ArrayList<>();
        // The colour itself is excluded by id.
        for (Color c : all) if (c.getId() != color.getId()) others.add(c);
        // Sorting by squared distance gives the same order as true distance. The sort is stable,
        // so ties keep Realm's order. The first 8 are kept, or all of them if fewer.
        Collections.sort(others, (a, b) -> Integer.compare(distance(a, color), distance(b, color)));
        similarColorsList.setValue(new ArrayList<>(others.subList(0, Math.min(SIMILAR_COLORS_COUNT, others.size()))));
    }

    /**
     * Squared Euclidean distance over the first three components. For example, (200,100,50) and
     * (190,110,50) give 100 + 100 + 0 = 200. For components in 0–255 the largest value, 195075,
     * fits in an int.
     */
    private static int distance(Color a, Color b) {
        int[] x = a.getRGB(), y = b.getRGB();
        int dr = x[0] - y[0], dg = x[1] - y[1], db = x[2] - y[2];
        return dr * dr + dg * dg + db * db;
    }

    // endregion

    // region logging

    public void logColorData(Color color, int eventRes, String colorCollectionId) {
        // A null colour logs nothing. The collection id parameter is added only when it is
        // non-empty. Keys are string resource ids of the parameter names.
        if (color == null) return;
        java.util.Map<Integer, Object> params = new java.util.HashMap<>();
        params.put(R.string.analytics_parameter_name_color_number, color.getColorNumber());
        params.put(R.string.analytics_parameter_name_color_name, color.getLocalizedName());
        if (colorCollectionId != null && !colorCollectionId.isEmpty()) {
            params.put(R.string.analytics_parameter_name_color_collection_id, colorCollectionId);
        }
        analytics.logEvent(eventRes, params);
    }

    public void logEvent(int eventRes) {
        analytics.logEvent(eventRes);
    }

    public void logEvent(int screenNameRes, int actionRes) {
        analytics.logEvent(screenNameRes, actionRes);
    }

    /**
     * Indexed by details tab position: 0 details, 1 coordinating, 2 strip, 3 similar.
     */
    private static final int[] DETAILS_TAB_EVENTS = {
            R.string.analytics_event_color_details_tab_selected_details,
            R.string.analytics_event_color_details_tab_selected_coordinating,
            R.string.analytics_event_color_details_tab_selected_strip,
            R.string.analytics_event_color_details_tab_selected_similar};

    public void logAnalyticsForColorDetailsTabChange(int position) {
        // Positions outside 0–3 are ignored instead of throwing.
        if (position >= 0 && position < DETAILS_TAB_EVENTS.length) analytics.logEvent(DETAILS_TAB_EVENTS[position]);
    }

    // endregion

    // region LiveData

    public MutableLiveData<AddColorPaletteWrapper> getAddColorPaletteWrapperMutableLiveData() { return addColorPaletteWrapperMutableLiveData; }
    /**
     * Each getter returns the field itself, the same instance the methods above set.
     */
    public MutableLiveData<Integer> getRemoveColorPalettePositionMutableLiveData() { return removeColorPalettePositionMutableLiveData; }
    public MutableLiveData<UpdateColorPaletteWrapper> getUpdateColorPaletteWrapperMutableLiveData() { return updateColorPaletteWrapperMutableLiveData; }
    public MutableLiveData<List<Color>> getCoordinatingColorsList() { return coordinatingColorsList; }
    public MutableLiveData<List<Color>> getColorStripsList() { return colorStripsList; }
    public MutableLiveData<List<Color>> getSimilarColorsList() { return similarColorsList; }
    public MutableLiveData<List<PaletteSlot>> getLoadSavedPaletteData() { return loadSavedPaletteData; }
    public MutableLiveData<Palette> getNewPaletteData() { return newPaletteData; }
    public MutableLiveData<Integer> getSavedPaletteId() { return savedPaletteId; }
    public MutableLiveData<SavedItemsDataWrapper> getSavedItemsDataWrapperMutableLiveData() { return savedItemsDataWrapperMutableLiveData; }

    // endregion
}
