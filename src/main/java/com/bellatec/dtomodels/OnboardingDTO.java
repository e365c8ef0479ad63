package com.bellatec.dtomodels;

/**
 * The content of one onboarding page. Present code only hands it to FragmentOnboardingBinding;
 * its fields come with the onboarding screen and the binding that reads them.
 */
public class OnboardingDTO {
}
