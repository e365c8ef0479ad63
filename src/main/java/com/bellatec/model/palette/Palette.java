/*
 * Persists one colour palette as a Realm object: its name, origin, photo source, colour slots,
 * sync state and timestamps, plus two unpersisted flags for selection and deletion in lists.
 * Enum-like values are stored as strings and converted back on each read, so the stored text must
 * stay parseable by the matching fromString. Reads guard against an object Realm no longer
 * considers valid: getId gives -1, isDeleted gives true, and getSlotsOrderedByPosition gives an
 * empty list. Two helpers detect a duplicate palette by name or by its set of colour numbers.
 */
package com.bellatec.model.palette;

import com.bellatec.model.dictionary.OriginType;
import com.bellatec.model.dictionary.PhotoSource;
import com.bellatec.model.dictionary.SyncStatus;
import com.bellatec.utility.Logger;
import com.bellatec.utils.CollectionsUtil;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class Palette extends RealmObject {
    private final static String LOG_TAG = Palette.class.getName();

    @PrimaryKey
    private Integer id;
    private Integer favoriteId;
    private String name;
    private String origin;
    private String photoSource;
    private String sourceUrl;
    private String image;
    private RealmList<PaletteSlot> slots;
    private String syncStatus;
    private Date createdDate;
    private Date updatedDate;
    private Date timestamp;
    private String shareImageUri;
    private boolean isCustomName;

    @Ignore private boolean inSelectionMode;
    @Ignore private boolean selectedForDeletion;

    public Palette() {
    }

    public Palette(String name){
        this(name, SyncStatus.NEW);
    }

    /**
     * syncStatus must be non-null because name() is called on it; the one-argument constructor
     * passes NEW.
     */
    public Palette(String name, SyncStatus syncStatus) {
        this.name = name;
        this.syncStatus = syncStatus.name();
        this.createdDate = new Date();
        // Both fields hold the same Date instance, so a new palette starts with equal created and
        // updated times.
        this.updatedDate = this.createdDate;
    }

    public Integer getId() {
        // Reading a field of an invalid Realm object would throw, so -1 is returned instead of the
        // stored id.
        return (isValid())? id : -1;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getFavoriteId() {
        return this.favoriteId;
    }

    public void setFavoriteId(Integer favoriteId) {
        this.favoriteId = favoriteId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public OriginType getOrigin() {
        return OriginType.fromString(this.origin);
    }

    public void setOrigin(OriginType originType) {
        // Origin is stored as the display value, not the enum name, which is also what
        // isSingleColor compares against.
        this.origin = originType.getDisplayValue();
    }

    public PhotoSource getPhotoSource() {
        return PhotoSource.fromString(this.photoSource);
    }

    public void setPhotoSource(PhotoSource photoSource) {
        // A null source is kept as null, unlike setSyncStatus, which would throw on null.
        this.photoSource = (photoSource == null) ? null : photoSource.name();
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public RealmList<PaletteSlot> getSlots() {
        return slots;
    }

    public void setSlots(RealmList<PaletteSlot> slots) {
        this.slots = slots;
    }

    public boolean isSingleColor(){
        return OriginType.SINGLE_COLOR.getDisplayValue().equals(this.origin);
    }

    public List<PaletteSlot> getSlotsOrderedByPosition() {
        // The emptyList result is immutable, so callers receive an unmodifiable list whenever
        // there are no slots.
        List<PaletteSlot> orderedSlots = Collections.emptyList();
        try {
            RealmList<PaletteSlot> originalPaletteSlots = getSlots();
            if (originalPaletteSlots == null || originalPaletteSlots.isEmpty()) {
                return orderedSlots;
            }

            // Sorting a copy leaves the order of the persisted RealmList untouched.
            orderedSlots = new ArrayList<>(originalPaletteSlots);
            // Slots at positions 5, 2 and 3 come out as 2, 3, 5.
            Collections.sort(orderedSlots, new PositionComparator());
        } catch (IllegalStateException e) {
            // Realm throws IllegalStateException when a managed list is read after the object or
            // its Realm is no longer usable; that case is logged and treated as having no slots.
            Logger.logException(LOG_TAG, "IllegalStateException while trying to get " +
                    "slots", e);
            return Collections.emptyList();
        }
        return CollectionsUtil.nullToEmpty(orderedSlots);
    }

    public SyncStatus getSyncStatus() {
        return SyncStatus.fromString(syncStatus);
    }

    public void setSyncStatus(SyncStatus syncStatus) {
        this.syncStatus = syncStatus.name();
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public String getShareImageUri() {
        return shareImageUri;
    }

    public void setShareImageUri(String filePath) {
        this.shareImageUri = filePath;
    }

    public boolean isNew(){
        return SyncStatus.NEW == SyncStatus.fromString(this.syncStatus);
    }

    public boolean isAdded(){
        return SyncStatus.ADDED == SyncStatus.fromString(this.syncStatus);
    }

    public boolean isDeleted() {
        // An invalid object is reported as deleted as well, so callers can skip palettes already
        // removed from Realm.
        return !isValid() || SyncStatus.DELETED == SyncStatus.fromString(this.syncStatus);
    }

    public boolean isUpdated() {
        return SyncStatus.UPDATED == SyncStatus.fromString(this.syncStatus);
    }

    public boolean isSynced(){
        return SyncStatus.SYNCED == SyncStatus.fromString(this.syncStatus);
    }

    public boolean getIsCustomName() {
        return isCustomName;
    }

    public void setIsCustomName(boolean customName) {
        isCustomName = customName;
    }

    public boolean isDuplicateName(Palette palette) {
        if (palette != null){
            return getName().equals(palette.getName());
        } else {
            return false;
        }
    }

    /**
     * Sizes must match, and then each colour number in this palette must appear somewhere in the
     * other; repeats are not counted, so colours A, A, B against A, B, B count as duplicates.
     */
    public boolean isDuplicateColors(Palette palette) {
        if (palette != null){
            if(getSlots().size() != palette.getSlots().size()){
                return false;
            }
            for(PaletteSlot item : getSlots()){
                boolean found = false;
                for(PaletteSlot itemPalette : palette.getSlots()){
                    if(item.getColor().getColorNumber().equals(itemPalette.getColor().getColorNumber())){
                        found = true;
                        break;
                    }
                }
                if(!found){
                    return false;
                }
            }
            return  true;
        } else {
            return false;
        }
    }

    public boolean isInSelectionMode() {
        return inSelectionMode;
    }

    public void setInSelectMode(boolean inSelectionMode) {
        this.inSelectionMode = inSelectionMode;
    }

    public boolean isSelectedForDeletion() {
        return selectedForDeletion;
    }

    public void setSelectedForDeletion(boolean selectedForDeletion) {
        this.selectedForDeletion = selectedForDeletion;
    }

    private static class PositionComparator implements Comparator<PaletteSlot> {

        @Override
        public int compare(PaletteSlot slot1, PaletteSlot slot2) {
            // Ascending by position: positions 2 and 5 give 2 - 5 = -3, so position 2 sorts first.
            return slot1.getPosition() - slot2.getPosition();
        }

    }

}
