/*
 * Keeps palettes and their ordered color slots in the default Realm database and edits their
 * names, images, origins and sync status. Most methods open a short-lived instance in
 * try-with-resources, write inside executeTransaction and hand back detached copies. Others keep
 * their instance in the realm field, so the managed palettes they return stay live until
 * cleanUpConnections closes it; getPaletteById is the path the update methods share this way. New
 * palettes start as NEW, edits set UPDATED, a finished save sets ADDED and soft deletion sets
 * DELETED. Caught failures are logged and turned into null, false or partial results rather than
 * rethrown.
 */
package com.bellatec.repository.palette;

import android.graphics.Point;

import com.bellatec.R;
import com.bellatec.model.color.Color;
import com.bellatec.model.dictionary.OriginType;
import com.bellatec.model.dictionary.SyncStatus;
import com.bellatec.model.palette.Palette;
import com.bellatec.model.palette.PaletteSlot;
import com.bellatec.model.user.UserProfile;
import com.bellatec.repository.color.ColorRepository;
import com.bellatec.repository.color.ColorRepositoryImpl;
import com.bellatec.repository.util.RealmHelper;
import com.bellatec.utility.ExtensionsKt;
import com.bellatec.utility.Logger;
import com.bellatec.utility.PaletteExtensionsKt;
import com.bellatec.utils.CollectionsUtil;
import com.evdarex.service.model.ColorFavoritePaletteDTO;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;

/**
 * Marked as an AndroidAnnotations bean, so the generated subclass injects colorRepository and
 * defaultSavedColorName; a plain new instance leaves both unset.
 */
@EBean
public class PaletteRepositoryImpl implements PaletteRepository {

	// Regular class-scope member variables
	private static final String LOG_TAG = PaletteRepositoryImpl.class.getName();

	/**
	 * Colors are looked up here with the caller's transaction Realm so the result can be linked
	 * into a slot written in that same transaction.
	 */
	@Bean(ColorRepositoryImpl.class)
	ColorRepository colorRepository;

	/**
	 * Fallback base name for multi-color palettes whose own base name is empty; read in
	 * updatePaletteNameAndSyncStatus.
	 */
	@StringRes(R.string.default_saved_color_name)
	public String defaultSavedColorName;

	/**
	 * Long-lived instance shared by both createNewPalette overloads, getPaletteById,
	 * getPalettesByIds, getPaletteByFavoriteId, getPalettesBySyncStatus and
	 * updateSavedPaletteDetailsFrom. Managed objects those return stay readable only while it is
	 * open, and handleRealmTransactionException cancels transactions only on this instance. Each
	 * assignment replaces the previous reference; only getPaletteById and
	 * updateSavedPaletteDetailsFrom close the one they replace.
	 */
	private Realm realm;

	/**
	 * Builds the display name of a single-color palette, e.g. color number 1234 with localized
	 * name Blue gives "SW 1234 Blue"; a null color gives an empty name.
	 */
	public static String getPaletteNameForColor(Color color){

		if(color == null)
			return "";

		return "SW " + color.getColorNumber() + " " + color.getLocalizedName();
	}


	@Override
	public Palette createNewPalette(OriginType paletteOrigin) {
		// The instance is kept in the field, not closed here, so the returned palette stays
		// managed and editable until cleanUpConnections. On failure the handler cancels the open
		// transaction on this same field instance, and the returned value is whatever palette was
		// assigned before the failure, possibly null.
		realm = Realm.getDefaultInstance();
		Palette palette = null;

		try {
			// Open a transaction to store data into the realm
			realm.beginTransaction();

			palette = createNewPalette(realm);
			applyNewPaletteProperties(paletteOrigin, palette);

			// Commit the transaction to the realm
			realm.commitTransaction();
		} catch (Exception e) {
			handleRealmTransactionException(e, "Exception while trying to create a new palette");
		}
		return palette;
	}

	/**
	 * Sets the defaults of a freshly created palette: keeps an existing name or replaces null with
	 * an empty string, stamps created and updated dates with the same instant from
	 * ExtensionsKt.getDate, and marks it NEW with the given origin. A managed palette needs an
	 * open write transaction here, and a name set beforehand survives, which
	 * createAndSaveSingleColorPalette relies on.
	 */
	public void applyNewPaletteProperties(final OriginType paletteOrigin, final Palette palette){

		palette.setName((palette.getName() != null) ? palette.getName() : "");
		Date todaysDate = ExtensionsKt.getDate();
		palette.setCreatedDate(todaysDate);
		palette.setUpdatedDate(todaysDate);
		palette.setSyncStatus(SyncStatus.NEW);
		palette.setOrigin(paletteOrigin);
	}

	@Override
	public Palette createNewPalette(ColorFavoritePaletteDTO favoritePaletteDTO, SyncStatus newSyncStatus, UserProfile userProfile) {
		// Uses the field instance like the other createNewPalette overload, so the returned
		// palette stays managed until cleanUpConnections.
		realm = Realm.getDefaultInstance();
		Palette palette = null;

		try {
			// Open a transaction to store data into the realm
			realm.beginTransaction();

			palette = createNewPalette(realm);
			// The favorite id ties the local row to the server favorite, which
			// getPaletteByFavoriteId later matches on.
			palette.setName(favoritePaletteDTO.getName());
			palette.setFavoriteId(favoritePaletteDTO.getId());
			palette.setOrigin(OriginType.fromString(favoritePaletteDTO.getOrigin()));
			palette.setSyncStatus(newSyncStatus);

			// Commit the transaction to the realm
			realm.commitTransaction();

			// Slots are added after the commit because addPaletteSlotObject runs its own
			// transaction. Each added slot also sets the origin to SCENE_COLORS and the status to
			// UPDATED, so the favorite's origin and the given status are set again afterwards.
			// Positions run 0..n-1 in the DTO's order.
			int slotNumber = 0;
			for (Integer colorId: favoritePaletteDTO.getColorIds()) {
				addPaletteSlotObject(palette.getId(), slotNumber, colorId, null);
				slotNumber++;
			}

			// A second transaction on the field instance is needed because the palette is managed
			// by it and every change to a managed object must happen inside one.
			realm.beginTransaction();
			palette.setOrigin(OriginType.fromString(favoritePaletteDTO.getOrigin()));
			palette.setSyncStatus(newSyncStatus);
			realm.commitTransaction();
		} catch (Exception e) {
			handleRealmTransactionException(e, "Exception while trying to create a new palette");
		}
		return palette;
	}

	@Override
	public Palette createAndSaveSingleColorPalette(int colorId) {
		// An AtomicReference serves as a mutable holder the transaction lambda can assign, since
		// captured locals must be effectively final.
		AtomicReference<Palette> palette = new AtomicReference<>();

		try (Realm realm = Realm.getDefaultInstance()) {

			realm.executeTransaction(transactionRealm -> {
				palette.set(createNewPalette(transactionRealm));

				Color color = colorRepository.getColorByIdWithRealmInstance(colorId, transactionRealm);
				// The name is set before applyNewPaletteProperties, which keeps any non-null name,
				// so the "SW number name" text survives; a null color lookup leaves the name
				// empty.
				palette.get().setName(PaletteRepositoryImpl.getPaletteNameForColor(color));

				applyNewPaletteProperties(OriginType.SINGLE_COLOR, palette.get());
				applyColorToPaletteSlot(palette, transactionRealm, color);
			});
			// A detached copy, as the palette is unusable once this instance is closed.
			palette.set(realm.copyFromRealm(palette.get()));
		} catch (Exception e) {
			handleRealmTransactionException(e, "Exception while trying to create a new single color palette");
			// Null signals failure; executeTransaction has already rolled back its own transaction
			// before rethrowing, so the handler only logs here.
			return null;
		}
		return palette.get();
	}

	/**
	 * Gives the palette a fresh slot list holding one slot at position 0 with the given color,
	 * replacing any slots it had; must run inside the transaction that created the palette.
	 */
	private void applyColorToPaletteSlot(AtomicReference<Palette> palette, Realm transactionRealm, Color color) {
		PaletteSlot paletteSlot = createNewPaletteSlot(transactionRealm);
		paletteSlot.setPosition(0);
		paletteSlot.setColor(color);

		palette.get().setSlots(new RealmList<>());
		palette.get().getSlots().add(paletteSlot);
	}

	/**
	 * Creates a managed palette with the next autoincrement primary key from RealmHelper; like
	 * every createObject call it needs an open write transaction on the given instance.
	 */
	private Palette createNewPalette(Realm realm){
		return realm.createObject(Palette.class, RealmHelper.getAutoincrementId(realm, Palette.class));
	}

	/**
	 * Same as createNewPalette(Realm) but for a slot row, with the key taken for the PaletteSlot
	 * class.
	 */
	private PaletteSlot createNewPaletteSlot(Realm realm){
		return realm.createObject(PaletteSlot.class, RealmHelper.getAutoincrementId(realm, PaletteSlot.class));
	}

	@Override
	public Palette singleColorPaletteFound(int colorId) {
		try (Realm realm = Realm.getDefaultInstance()) {
			// Palettes are matched by the origin's display value. A detached copy of the first ADDED
			// or SYNCED palette holding the color in any slot is returned.
			List<Palette> colorPalettes = realm.where(Palette.class).equalTo("origin", OriginType.SINGLE_COLOR.getDisplayValue()).findAll();

			for (Palette palette : colorPalettes) {
				RealmList<PaletteSlot> paletteSlots = palette.getSlots();

				for (PaletteSlot paletteSlot : paletteSlots) {
					// The status test sits in the inner loop, so a palette in any other status
					// that holds the color is skipped and the search goes on.
					if ((palette.isAdded() ||palette.isSynced())
							&& (paletteSlot.getColor().getId() == colorId)) {
						return realm.copyFromRealm(palette);
					}
				}
			}
		} catch (Exception e) {
			// Null here means either no match or a failure; callers cannot tell the two apart.
			handleRealmTransactionException(e, "Exception while trying to check a single color palette created");
			return null;
		}
		return null;
	}

	/**
	 * Appends a slot at the given position with the color and image point, sets the palette's
	 * origin to SCENE_COLORS and its status to UPDATED, all in one transaction; existing positions
	 * are not compared with the new one.
	 */
	@Override
	public void addPaletteSlotObject(int paletteId, int slotNumber, int colorId, Point imageLocationRelativeToContainer) {
		try (Realm realm = Realm.getDefaultInstance()) {

			realm.executeTransaction(transactionRealm -> {

				Palette palette = transactionRealm.where(Palette.class).equalTo("id", paletteId).findFirst();

				if (palette == null) {
					// Throwing inside executeTransaction rolls the write back; the exception
					// reaches the catch below and is only logged, so callers get no signal.
					throw new RealmException("Palette was null for some reason");
				} else {
					palette.setOrigin(OriginType.SCENE_COLORS);

					PaletteSlot paletteSlot = createNewPaletteSlot(transactionRealm);
					paletteSlot.setPosition(slotNumber);
					paletteSlot.setColor(colorRepository.getColorByIdWithRealmInstance(colorId, transactionRealm));
					paletteSlot.setImagePoint(imageLocationRelativeToContainer);

					RealmList<PaletteSlot> paletteSlots = palette.getSlots();
					if (paletteSlots == null) {
						paletteSlots = new RealmList<>();
					}

					paletteSlots.add(paletteSlot);
					palette.setSyncStatus(SyncStatus.UPDATED);
				}
			});
		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to add a Slot to a Palette");
		}
	}

	@Override
	public void updatePaletteSlotObject(int paletteId, int slotId, int colorId, Point imageLocationRelativeToContainer) {
		try (Realm realm = Realm.getDefaultInstance()) {

			// executeTransactionAsync runs the lambda on a background thread with its own
			// instance, so this method returns before the write happens and failures inside the
			// lambda do not reach the catch below.
			realm.executeTransactionAsync(transactionRealm -> {

				Palette palette = transactionRealm.where(Palette.class).equalTo("id", paletteId).findFirst();

				Color color = colorRepository.getColorByIdWithRealmInstance(colorId, transactionRealm);

				// Only the first slot with the id is changed; an unknown palette or slot id
				// changes nothing.
				if (palette != null) {
					for (PaletteSlot slot : palette.getSlots()) {

						if (slot.getId() == slotId) {
							slot.setColor(color);
							slot.setImagePoint(imageLocationRelativeToContainer);
							palette.setSyncStatus(SyncStatus.UPDATED);
							return;
						}
					}
				}
			});
		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to update a Slot in a Palette");
		} finally {
			// The finally block also releases the field instance, so managed palettes handed out
			// earlier through it may stop being usable after this call.
			cleanUpConnections();
		}
	}

	/**
	 * Moves one slot to a new position without touching its palette's sync status or the positions
	 * of other slots; an unknown slot id is ignored.
	 */
	@Override
	public void updatePaletteSlotObject(int slotId, int position) {
		try (Realm realm = Realm.getDefaultInstance()) {
			realm.executeTransaction(transactionRealm -> {
				PaletteSlot slot = transactionRealm.where(PaletteSlot.class).equalTo("id", slotId).findFirst();
				if (slot != null) {
					slot.setPosition(position);
				}
			});
		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to update a Slot in a Palette");
		}
	}

	@Override
	public void deletePaletteObject(int paletteId) {
		try (Realm realm = Realm.getDefaultInstance()) {
			realm.executeTransaction(transactionRealm -> {

				Palette palette = transactionRealm.where(Palette.class).equalTo("id", paletteId).findFirst();

				// deleteFromRealm removes only the palette row; Realm does not cascade, so its
				// slot rows stay in the database.
				if (palette != null && palette.isValid()) {
					palette.deleteFromRealm();
				}
			});
		} catch (Exception e) {
			handleRealmTransactionException(e, "Exception while trying to delete a Slot from a Palette");
		}
	}

	/**
	 * Soft delete: matching palettes keep their rows and are flagged DELETED; ids with no palette
	 * are ignored. Returns false only when a RealmException is caught.
	 */
	@Override
	public boolean markPalettesForDeletion(List<Integer> paletteIds) {
		try (Realm realm = Realm.getDefaultInstance()) {
			// Open a transaction to update data in the realm
			realm.executeTransaction(transactionRealm -> {
				Integer[] paletteIdArray = new Integer[paletteIds.size()];
				RealmResults<Palette> palettes = transactionRealm.where(Palette.class).in("id", paletteIds.toArray(paletteIdArray)).findAll();

				for (Palette palette : palettes) {

					if (palette.isValid()) {

						palette.setSyncStatus(SyncStatus.DELETED);
						transactionRealm.copyToRealmOrUpdate(palette);
					}
				}
			});
		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to mark a list of saved palettes for deletion.");
			return false;
		}
		return true;
	}

	@Override
	public boolean deleteAllPalettes() {
		try (Realm realm = Realm.getDefaultInstance()) {
			// Open a transaction to delete data from the realm
			realm.executeTransaction(transactionRealm -> {
				RealmResults<PaletteSlot> slots = transactionRealm.where(PaletteSlot.class).findAll();
				RealmResults<Palette> palettes = transactionRealm.where(Palette.class).findAll();

				// Slots are removed before palettes, and the palettes are removed only when the
				// slot results are valid.
				if (slots.isValid()) {
					slots.deleteAllFromRealm();
					palettes.deleteAllFromRealm();
				}
			});
		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to delete a all palettes/palette slots.");
			return false;
		}
		return true;
	}


	/**
	 * Removes every palette and every slot regardless of sync status, palettes first.
	 */
	@Override
	public boolean deleteAllSyncedPalettes() {
		try (Realm realm = Realm.getDefaultInstance()) {
			// Open a transaction to delete data from the realm
			realm.executeTransaction(transactionRealm -> {
				transactionRealm.where(Palette.class).findAll().deleteAllFromRealm();

				RealmResults<PaletteSlot> slots = transactionRealm.where(PaletteSlot.class).findAll();
				if (slots.isValid()) {
					slots.deleteAllFromRealm();
				}
			});
		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to delete a all palettes/palette slots.");
			return false;
		}
		return true;
	}

	/**
	 * Deletes only the palette rows with the given ids; their slot rows are left, as in
	 * deletePaletteObject.
	 */
	@Override
	public boolean deletePalettes(List<Integer> paletteIds) {
		try (Realm realm = Realm.getDefaultInstance()) {
			// Open a transaction to delete data from the realm
			realm.executeTransaction(transactionRealm -> {
				Integer[] paletteIdArray = new Integer[paletteIds.size()];
				RealmResults<Palette> palettes = transactionRealm.where(Palette.class).in("id", paletteIds.toArray(paletteIdArray)).findAll();

				if (palettes.isValid()) {
					palettes.deleteAllFromRealm();
				}
			});
		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to delete a list of saved palettes.");
			return false;
		}
		return true;
	}

	/**
	 * The ids are matched against PaletteSlot.id, so this deletes slots by their own id.
	 */
	@Override
	public boolean deletePaletteSlots(List<Integer> paletteIds) {
		try (Realm realm = Realm.getDefaultInstance()) {
			// Open a transaction to delete data from the realm
			realm.executeTransaction(transactionRealm -> {
				Integer[] paletteIdArray = new Integer[paletteIds.size()];
				RealmResults<PaletteSlot> slots = transactionRealm.where(PaletteSlot.class).in("id", paletteIds.toArray(paletteIdArray)).findAll();

				if (slots.isValid()) {
					slots.deleteAllFromRealm();
				}
			});
		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to delete a list of saved palette slots.");
			return false;
		}
		return true;
	}

	/**
	 * Returns true when no palette has the id and when a RealmException is caught, false for a
	 * palette with no slots, and otherwise whether any slot links a color with the id.
	 */
	@Override
	public boolean isColorInPalette(int paletteId, int colorId) {
		try (Realm realm = Realm.getDefaultInstance()) {

			Palette palette = realm.where(Palette.class).equalTo("id", paletteId).findFirst();

			if (palette == null) {
				return true;
			} else {
				RealmList<PaletteSlot> paletteSlots = palette.getSlots();

				if (paletteSlots == null || paletteSlots.isEmpty()) {
					return false;
				} else {
					// The query runs over this palette's own slot list through the color link, not
					// over all slots.
					PaletteSlot paletteSlot = paletteSlots.where().equalTo("color.id", colorId).findFirst();
					return (paletteSlot != null);
				}
			}

		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to add a Slot to a Palette");
			return true;
		}
	}

	/**
	 * Returns a detached copy of the first slot in the palette whose color has the id, or null
	 * when the palette, the slots or the match is missing or a RealmException occurs.
	 */
	@Override
	public PaletteSlot getPaletteSlotInPalette(int paletteId, int colorId) {
		try (Realm realm = Realm.getDefaultInstance()) {

			PaletteSlot paletteSlot = null;
			Palette palette = realm.where(Palette.class)
					.equalTo("id", paletteId)
					.findFirst();

			if (palette != null) {
				RealmList<PaletteSlot> paletteSlots = palette.getSlots();

				if (paletteSlots != null && !paletteSlots.isEmpty()) {
					paletteSlot = paletteSlots.where().equalTo("color.id", colorId)
							.findFirst();
				}
			}

			// A detached copy, as the slot is unusable once this instance is closed.
			return paletteSlot == null ? null : realm.copyFromRealm(paletteSlot);
		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to add a Slot to a Palette");
			return null;
		}
	}

	/**
	 * Looks a slot up by its own id across all palettes.
	 */
	@Override
	public PaletteSlot getPaletteSlotById(int paletteSlotId) {
		try (Realm realm = Realm.getDefaultInstance()) {

			PaletteSlot paletteSlot = realm.where(PaletteSlot.class)
					.equalTo("id", paletteSlotId)
					.findFirst();

			// A detached copy, as the slot is unusable once this instance is closed.
			return paletteSlot == null ? null : realm.copyFromRealm(paletteSlot);
		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to add a Slot to a Palette");
			return null;
		}
	}

	/**
	 * Unlinks the slot holding the color from the palette, renumbers the later slots and marks the
	 * palette UPDATED.
	 */
	@Override
	public void removePaletteSlotFromPalette(int paletteId, int colorId) {
		try (Realm realm = Realm.getDefaultInstance()) {
			// Open a transaction to store data into the realm
			realm.executeTransaction(transactionRealm -> {
				Palette palette = transactionRealm.where(Palette.class).equalTo("id", paletteId)
						.findFirst();

				if (palette == null) {
					// Each throw here aborts the transaction and is only logged by the catch,
					// leaving the palette unchanged.
					throw new RealmException("Palette was null for some reason");
				} else {
					RealmList<PaletteSlot> paletteSlots = palette.getSlots();

					if (paletteSlots == null || paletteSlots.isEmpty()) {
						throw new RealmException("The palette is null or empty for some reason");
					} else {

						PaletteSlot paletteSlot = paletteSlots.where().equalTo("color.id", colorId)
								.findFirst();

						if (paletteSlot == null) {
							throw new RealmException("The slot to remove is null or empty for some reason");
						} else {
							if (paletteSlot.isValid()) {
								int position = paletteSlot.getPosition();

								// RealmList.remove on a managed list only drops the link; the slot
								// row itself stays in the database.
								paletteSlots.remove(paletteSlot);

								// Renumbering assumes positions match list indexes: with slots at
								// 0,1,2,3 and the one at 1 removed, the list becomes three long
								// and the loop sets the former 2 and 3 to 1 and 2.
								for (int i = position; i < paletteSlots.size(); i++) {
									Objects.requireNonNull(paletteSlots.get(i)).setPosition(i);
								}

								palette.setSyncStatus(SyncStatus.UPDATED);
							}
						}
					}
				 }
			});
		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to remove a Slot from the Palette");
		}
	}

	/**
	 * Collects up to three coordinating colors in a fixed order: the white pairing, then
	 * coordinate 1, then coordinate 2; an id that is null or 0 is skipped. A lookup that yields
	 * null stays in the list as a null entry, and on a RealmException the colors gathered so far
	 * are returned.
	 */
	@Override
	public List<Color> getCoordinatingColors(int colorId) {

		final List<Color> coordColors = new ArrayList<>();

		try (Realm realm = Realm.getDefaultInstance()) {
			// Read the coordinating colors within a transaction
			realm.executeTransaction(transactionRealm -> {
				// The lookups run inside a write transaction though nothing is written in it.
				Color color = colorRepository.getColorByIdWithRealmInstance(colorId, transactionRealm);

				if (color != null) {

					if (color.getWhiteColorId() != null && color.getWhiteColorId() != 0) {
						Color addColor = colorRepository.getColorByIdWithRealmInstance(color.getWhiteColorId(), transactionRealm);
						coordColors.add(addColor);
					}

					if (color.getCoord1ColorId() != null && color.getCoord1ColorId() != 0) {
						Color addColor = colorRepository.getColorByIdWithRealmInstance(color.getCoord1ColorId(), transactionRealm);
						coordColors.add(addColor);
					}

					if (color.getCoord2ColorId() != null && color.getCoord2ColorId() != 0) {
						Color addColor = colorRepository.getColorByIdWithRealmInstance(color.getCoord2ColorId(), transactionRealm);
						coordColors.add(addColor);
					}

				}
			});
			// Detached copies, as the colors are unusable once this instance is closed.
			coordColors.replaceAll(color -> color == null ? null : realm.copyFromRealm(color));
		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to get the Coordinating colors");
		}

		return coordColors;
	}

	/**
	 * A null strip number returns an immutable empty list without opening Realm; the same empty
	 * list is returned if the query fails.
	 */
	@Override
	public List<Color> getColorsFromStripOrderByPosition(Integer stripNumber) {

		List<Color> colors = Collections.emptyList();

		if (stripNumber == null){
			return colors;
		}

		try (Realm realm = Realm.getDefaultInstance()) {

			// A strip's colours stand in id order, as on the color wall. Detached copies stay
			// readable once the instance is closed.
			colors = realm.copyFromRealm(realm
				.where(Color.class)
				.equalTo("stripNumber", stripNumber)
				.sort("id", Sort.ASCENDING)
				.findAll());

		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to get the Strips colors");
		}

		return CollectionsUtil.nullToEmpty(colors);
	}

	@Override
	public Palette getPaletteById(int paletteId) {
		// The result is a managed object. The field instance stays open until cleanUpConnections;
		// the one it replaces is closed once the new one is open.
		Realm previousRealm = realm;
		realm = Realm.getDefaultInstance();
		// The new instance is opened before the old one is closed; on the same thread both come
		// from Realm's reference-counted cache, so the count never drops to zero and managed
		// objects the caller still holds stay valid.
		if (previousRealm != null && !previousRealm.isClosed()) previousRealm.close();
		return realm.where(Palette.class)
				.equalTo("id", paletteId)
				.findFirst();
	}

	/**
	 * Reads with the field instance, which is left open, inside a write transaction that wraps a
	 * plain read. On a RealmException the handler cancels that transaction and an empty list is
	 * returned.
	 */
	@Override
	public List<Palette> getPalettesByIds(List<Integer> paletteIds) {

		List<Palette> palettes = new ArrayList<>();
		realm = Realm.getDefaultInstance();

		try {
			// Read the palettes within a transaction
			realm.beginTransaction();

			Integer[] paletteIdArray = new Integer[paletteIds.size()];
			RealmResults<Palette> realmResults = realm.where(Palette.class).in("id", paletteIds.toArray(paletteIdArray)).findAll();
			palettes = realm.copyFromRealm(realmResults);

			// Commit the transaction to the realm
			realm.commitTransaction();
		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to delete a list of saved palettes.");
		}

		return palettes;
	}

	/**
	 * Returns a detached copy of the first palette linked to the server favorite id, or null; the
	 * field instance is released before returning.
	 */
	@Override
	public Palette getPaletteByFavoriteId(int favoriteId) {
		realm = Realm.getDefaultInstance();
		Palette existingPalette = realm.where(Palette.class)
				.equalTo("favoriteId", favoriteId)
				.findFirst();

		Palette favoritePalette = null;

		if (existingPalette != null) {
			favoritePalette = realm.copyFromRealm(existingPalette);
		}

		cleanUpConnections();
		return favoritePalette;
	}

	@Override
	public List<Palette> getPalettesBySyncStatus(List<SyncStatus> syncStatuses) {

		List<Palette> palettes = new ArrayList<>();
		realm = Realm.getDefaultInstance();

		// Sync status is stored as the enum's name text, so the statuses are converted first, e.g.
		// [ADDED, SYNCED] becomes {"ADDED", "SYNCED"}.
		String[] statuses = new String[syncStatuses.size()];
		for (int i = 0; i < syncStatuses.size(); i++) {
			statuses[i] = syncStatuses.get(i).name();
		}

		RealmResults<Palette> realmResults = realm.where(Palette.class).in("syncStatus", statuses).findAll();
		if (realmResults != null) {
			palettes = realm.copyFromRealm(realmResults);
		}

		cleanUpConnections();

		return palettes;
	}

	/**
	 * Copies name, favorite id, sync status and image from the given palette onto the stored row
	 * and stamps updatedDate with the current time; origin and slots are not copied. A palette id
	 * with no row is a silent no-op.
	 */
	@Override
	public void updatePalette(Palette palette) {
		try (Realm realm = Realm.getDefaultInstance()) {
			// Open a transaction to store data into the realm
			realm.executeTransaction(transactionRealm -> {
				Palette realmPalette = transactionRealm.where(Palette.class).equalTo("id", palette.getId())
						.findFirst();

				if (realmPalette != null && realmPalette.isValid()) {
					realmPalette.setName(palette.getName());
					realmPalette.setFavoriteId(palette.getFavoriteId());
					realmPalette.setSyncStatus(palette.getSyncStatus());
					realmPalette.setUpdatedDate(new Date());
					realmPalette.setImage(palette.getImage());

					transactionRealm.copyToRealmOrUpdate(realmPalette);
				}
			});
		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to update palette object");
		}
	}

	/**
	 * Finalizes a saved palette from the given one; it needs at least one slot and an existing
	 * row, otherwise it returns with nothing changed.
	 */
	@Override
	public void updateSavedPaletteDetailsFrom(Palette multiColorPalette) {

		RealmList<PaletteSlot> slots = multiColorPalette.getSlots();

		// Opens the field instance and leaves existingPalette managed by it; getAllSavedPalettes
		// below also reads through that instance, so it has to run before the swap.
		Palette existingPalette = getPaletteById(multiColorPalette.getId());
		
		if (existingPalette == null || slots == null || slots.isEmpty()){
			return;
		}

		List<Palette> savedPalettes = getAllSavedPalettes();

		// Same swap as in getPaletteById: a fresh field instance is opened before the old one is
		// closed, keeping the thread's shared instance open so existingPalette stays usable until
		// cleanUpConnections.
		Realm paletteRealm = realm;
		realm = Realm.getDefaultInstance();
		paletteRealm.close();

		// The lambda writes existingPalette directly; it belongs to the same thread's cached
		// Realm, so its changes land in this transaction.
		try (Realm realm = Realm.getDefaultInstance()) {
			// Open a transaction to store data into the realm
			realm.executeTransaction(transactionRealm -> updatePaletteNameAndSyncStatus(multiColorPalette, existingPalette, savedPalettes));
		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to set name for multi-colored palette");
		}
	}

	/**
	 * Must run while the field instance is open. Returns detached copies of every palette not in
	 * NEW status, newest updatedDate first with ties broken by higher id, minus palettes without
	 * slots.
	 */
	private List<Palette> getAllSavedPalettes() {

		List<Palette> savedPalettes = realm.copyFromRealm(realm
				.where(Palette.class)
				.notEqualTo("syncStatus", SyncStatus.NEW.toString())
				.sort(new String[] {"updatedDate", "id"}, new Sort[] {Sort.DESCENDING, Sort.DESCENDING})
				.findAll());

		if (savedPalettes != null) {
			savedPalettes = filterPalettesByEmptySlots(savedPalettes);
		} else {
			savedPalettes = Collections.emptyList();
		}

		return savedPalettes;
	}

	/**
	 * With exactly one slot the palette becomes SINGLE_COLOR named after that color, e.g. "SW 1234
	 * Blue"; otherwise it becomes SCENE_COLORS with a name from PaletteExtensionsKt built from the
	 * saved palettes and its base name, or defaultSavedColorName when that is empty. Both objects
	 * get the same origin and name and end as ADDED; a managed existingPalette must be written
	 * inside a transaction.
	 */
	public void updatePaletteNameAndSyncStatus(Palette multiColorPalette, Palette existingPalette, List<Palette> savedPalettes) {

		if (multiColorPalette.getSlots().size() == 1) {
			multiColorPalette.setOrigin(OriginType.SINGLE_COLOR);
			multiColorPalette.setName(PaletteRepositoryImpl.getPaletteNameForColor(multiColorPalette.getSlots().get(0).getColor()));

			existingPalette.setOrigin(OriginType.SINGLE_COLOR);
			existingPalette.setName(PaletteRepositoryImpl.getPaletteNameForColor(multiColorPalette.getSlots().get(0).getColor()));

		} else {
			String customPaletteName = PaletteExtensionsKt.getPaletteBaseName(multiColorPalette);
			String paletteName = PaletteExtensionsKt.createNameForPalette(savedPalettes, customPaletteName.isEmpty() ? defaultSavedColorName : customPaletteName);

			multiColorPalette.setOrigin(OriginType.SCENE_COLORS);
			multiColorPalette.setName(paletteName);

			existingPalette.setOrigin(OriginType.SCENE_COLORS);
			existingPalette.setName(paletteName);
		}

		multiColorPalette.setSyncStatus(SyncStatus.ADDED);
		existingPalette.setSyncStatus(SyncStatus.ADDED);
	}


	/**
	 * Keeps, in order, only palettes with at least one slot; a null slot list counts as empty.
	 */
	public List<Palette> filterPalettesByEmptySlots(List<Palette> savedPalettes) {

		List<Palette> palettes = new ArrayList<>();

		for (Palette p : savedPalettes) {
			RealmList<PaletteSlot> slots = p.getSlots();

			if (slots != null && !slots.isEmpty()){
				palettes.add(p);
			}
		}

		return palettes;
	}

	/**
	 * Returns the managed palette from the field instance after renaming it and marking it
	 * UPDATED, or null when no palette has the id; it stays readable until cleanUpConnections.
	 */
	@Override
	public Palette updatePaletteName(int id, String name) {

		Palette existingPalette = getPaletteById(id);

		if (existingPalette == null){
			return null;
		}

		// The palette belongs to the field instance, yet the write goes through because
		// getDefaultInstance on the same thread returns that same cached Realm, so this
		// transaction covers it.
		try (Realm realm = Realm.getDefaultInstance()) {
			// Open a transaction to store data into the realm
			realm.executeTransaction(transactionRealm -> {
				existingPalette.setName(name);
				existingPalette.setSyncStatus(SyncStatus.UPDATED);
			});
		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to set name for multi-colored palette");
		}

		return existingPalette;
	}

	/**
	 * Stores the image text on the existing row without changing its sync status or updated date;
	 * a palette id with no row is ignored.
	 */
	@Override
	public void updatePaletteImage(Palette palette, String base64Image) {

		Palette existingPalette = getPaletteById(palette.getId());

		if (existingPalette == null){
			return;
		}

		try (Realm realm = Realm.getDefaultInstance()) {
			// Open a transaction to store data into the realm
			realm.executeTransaction(transactionRealm -> existingPalette.setImage(base64Image));
		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to set palette image");
		}
	}

	/**
	 * Same pattern for the share image URI; the sync status is left as it is.
	 */
	@Override
	public void updatePaletteImageUri(int paletteId, String imageUri) {
		Palette existingPalette = getPaletteById(paletteId);

		if (existingPalette == null){
			return;
		}

		try (Realm realm = Realm.getDefaultInstance()) {
			realm.executeTransaction(transactionRealm -> existingPalette.setShareImageUri(imageUri));
		} catch (RealmException e) {
			handleRealmTransactionException(e, "Exception while trying to set palette image");
		}
	}

	/**
	 * To prevent Realm errors, any open connections must be closed
	 */
	@Override
	public void cleanUpConnections(){
		// A second call, or a call before any field instance was opened, does nothing.
		if (realm != null && !realm.isClosed()){
			realm.close();
		}
	}

	/**
	 * Cancels a pending transaction and logs the exception
	 */
	private void handleRealmTransactionException(Exception e, String logMessage) {
		// Only the field instance is checked; methods using executeTransaction have had their
		// transaction rolled back by Realm already, so for them this only logs.
		if (realm != null && !realm.isClosed() && realm.isInTransaction()) {
			realm.cancelTransaction();
		}

		Logger.logException(LOG_TAG, logMessage, e);
	}
}
