/*
 * Dagger subcomponent that injects a group of standalone activities, from the about and help
 * screens to the image saver, using only IndependentViewModule and the activity given to its
 * factory. Each inject overload fills the @Inject members of one activity type, and Dagger picks
 * the overload by the argument's static type. An activity needs its own overload here before it
 * can be injected through this component.
 */
package com.bellatec.di.components.activities

import androidx.fragment.app.FragmentActivity
import com.bellatec.AboutActivity
import com.bellatec.ContactUsActivity
import com.bellatec.FeedbackActivity
import com.bellatec.HelpActivity
import com.bellatec.IntroScreenActivity
import com.bellatec.MoveAndScaleActivity
import com.bellatec.OnboardingActivity
import com.bellatec.PaintCalculatorActivity
import com.bellatec.PhotoSourceActivity
import com.bellatec.QADashboardActivity
import com.bellatec.ScanColorNumberActivity
import com.bellatec.di.modules.activities.IndependentViewModule
import com.norvavia.activity.ImageSaverActivity
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        IndependentViewModule::class
    ]
)
interface IndependentViewComponent {

    fun inject(aboutActivity: AboutActivity)

    fun inject(introScreenActivity: IntroScreenActivity)

    fun inject(contactUsActivity: ContactUsActivity)

    fun inject(feedbackActivity: FeedbackActivity)

    fun inject(photoSourceActivity: PhotoSourceActivity)

    fun inject(paintCalculatorActivity: PaintCalculatorActivity)

    fun inject(imageSaverActivity: ImageSaverActivity)

    fun inject(scanColorNumberActivity: ScanColorNumberActivity)

    fun inject(helpActivity: HelpActivity)

    fun inject(onboardingActivity: OnboardingActivity)

    fun inject(qADashboardActivity: QADashboardActivity)

    fun inject(moveAndScaleActivity: MoveAndScaleActivity)

    @Subcomponent.Factory
    interface Factory {
        // The activity passed in is held as the FragmentActivity binding for the component's
        // lifetime, so a component built for one activity belongs to that activity.
        fun create(@BindsInstance activity: FragmentActivity): IndependentViewComponent
    }
}
