package com.bellatec.dtomodels.dictionary;

/**
 * What a share shows: a whole palette or a painted scene.
 */
public enum ShareType {
    /**
     * There is no lookup by text here. valueOf throws on an unknown name.
     */
    PALETTE,
    SCENE
}
