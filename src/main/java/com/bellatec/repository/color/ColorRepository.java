package com.bellatec.repository.color;

import com.bellatec.model.color.Color;
import com.bellatec.model.color.ColorWallSection;
import com.bellatec.model.dictionary.ColorWallType;
import com.bellatec.promptToRate.PromptToRateController;

import io.realm.Realm;

import java.util.List;

/**
 * The colour catalogue on the device.
 */
public interface ColorRepository {

    /**
     * The stored colour with this id, read through the given Realm (so it can be used inside that
     * Realm's transaction); null when there is none.
     */
    Color getColorByIdWithRealmInstance(int colorId, Realm realm);

    /**
     * A detached copy of the colour with this id; null when there is none.
     */
    Color getUnmanagedColorById(int colorId);

    /**
     * The sections of one colour wall, in wall order.
     */
    List<ColorWallSection> getColorWall(ColorWallType colorWallType);

    /**
     * The rate-prompt controller of the screen browsing the catalogue.
     */
    PromptToRateController getPromptToRateController();

    /**
     * Replaces the controller that getPromptToRateController returns; the repository holds it but
     * does not build one.
     */
    void setPromptToRateController(PromptToRateController promptToRateController);
}
