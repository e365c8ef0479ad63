package com.bellatec.dtomodels;

/**
 * The content of one onboarding page. Present code only hands it to FragmentOnboardingBinding;
 * its fields come with the onboarding screen and the binding that reads them.
 */
public class OnboardingDTO {

    /**
     * These are resource ids, not text or images. Plain strings or bitmaps cannot be stored here.
     */
    private final int title;
    private final int description;
    private final int image;

    /** String resources for the title and description, a drawable resource for the image. */
    public OnboardingDTO(int title, int description, int image) {
        this.title = title;
        this.description = description;
        this.image = image;
    }

    public int getTitle() {
        return title;
    }

    public int getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }
}
