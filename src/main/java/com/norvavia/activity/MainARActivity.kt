/*
 * Runs an ARCore session drawn on a GLSurfaceView and lets the user tap surfaces that are then
 * tinted with the color chosen in the palette fragments. Taps are queued on the UI thread. On the
 * GL thread, onDrawFrame turns them into world coordinates and then up to three indicator anchors,
 * and a view model projects the stored points back to screen coordinates so a flood fill over
 * read-back camera pixels can be drawn with the selected color. Several results come back through
 * view-model LiveData on the main thread and are stored in fields that later frames read: pixel
 * buffers, screen coordinates, the lighting factor and permission outcomes. Hints about light,
 * motion and tap count slide in and out on the UI thread. They are coordinated by the animate,
 * countingDown, reset and warningShown flags. onResume and onPause must resume and pause the
 * session, the surface view and the rotation helper together.
 */
package com.norvavia.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import com.bellatec.PaletteMenuBaseActivity
import com.bellatec.R
import com.bellatec.SocialSharePreviewActivity_
import com.bellatec.databinding.ActivityMainArBinding
import com.bellatec.dtomodels.dictionary.ShareType
import com.bellatec.model.color.Color
import com.bellatec.model.dialog.PromptToResetPaletteModel
import com.bellatec.model.dialog.PromptToViewSavedPaletteModel
import com.bellatec.model.dictionary.MenuItemType
import com.bellatec.model.dictionary.OriginType
import com.bellatec.model.intentdata.IntentData
import com.bellatec.model.mainar.CoordHashOnScreen
import com.bellatec.model.mainar.ScreenCoordinates
import com.bellatec.model.paintcalculator.HelpScreenType
import com.bellatec.model.palette.Palette
import com.bellatec.model.toastData.ToastData
import com.bellatec.ui.fragment.ColorBarFragment
import com.bellatec.ui.fragment.ColorPaletteFragment
import com.bellatec.ui.view.listener.ColorPaletteDetailsExpandedListener
import com.bellatec.ui.view.listener.ColorPaletteSlotEventsListener
import com.bellatec.utility.startActivityWith
import com.bellatec.utility.BitmapUtils
import com.bellatec.utility.showToast
import com.bellatec.utility.createBackGroundRenderer
import com.bellatec.utility.createIndicatorRenderer
import com.bellatec.utility.createPointCloudRenderer
import com.bellatec.utility.hasPermission
import com.bellatec.utility.showAlertDialogWith
import com.bellatec.utility.setUpColorPaletteListeners
import com.bellatec.utility.addFragment
import com.bellatec.utility.isAtLeastSDK
import com.bellatec.utility.Logger
import com.bellatec.utility.setUpViewRenderer
import com.bellatec.utility.createTextureReader
import com.bellatec.utility.calcOpenGlx
import com.bellatec.utility.calcOpenGly
import com.bellatec.utility.setVisibilityBasedOn
import com.bellatec.utility.Utility
import com.bellatec.utility.Constants
import com.bellatec.utils.StringUtils.nullToEmpty
import com.bellatec.viewmodels.ColorPaletteSharedViewModel
import com.bellatec.viewmodels.MainARViewModel
import com.norvavia.renderers.BackgroundRenderer
import com.norvavia.renderers.BiquadFilter
import com.norvavia.renderers.IndicatorRenderer
import com.norvavia.renderers.PointCloudRenderer
import com.norvavia.renderers.ShaderUtil
import com.norvavia.utils.AppSettings
import com.norvavia.utils.BasicUtils
import com.norvavia.utils.DisplayRotationHelper
import com.norvavia.utils.LineUtils
import com.norvavia.utils.TextureReader
import com.norvavia.views.CustomDialogClass
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.ar.core.Anchor
import com.google.ar.core.Camera
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.LightEstimate
import com.google.ar.core.Pose
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.SessionPausedException
import com.shared.QueueLinearFloodFiller

import java.nio.IntBuffer
import java.util.ArrayList
import java.util.Hashtable
import java.util.concurrent.ArrayBlockingQueue

import javax.inject.Inject
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import javax.vecmath.Vector2f
import javax.vecmath.Vector3f

import kotlin.math.sqrt

/**
 * Renders the camera feed of the AR session and paints the tapped surfaces
 * with the color selected from the palette.
 */
class MainARActivity : PaletteMenuBaseActivity(), GLSurfaceView.Renderer,
    ColorPaletteSlotEventsListener, ColorPaletteDetailsExpandedListener {
    /**
     * Created on the GL thread in onSurfaceCreated. createNewSession and onDestroy check
     * isInitialized because a session can exist before the surface does.
     */
    private lateinit var mBackgroundRenderer: BackgroundRenderer
    /**
     * Rebuilt from each new session in createNewSession.
     */
    private var mDefaultConfig: Config? = null
    /**
     * Stays null if session creation threw. onDrawFrame then returns right after clearing the
     * screen.
     */
    private var mSession: Session? = null
    /**
     * Set once anchor coordinates exist after the instructions were initialised. Together with
     * reset and an empty coordinate store, it lets the begin-painting hint show after the user
     * clears everything.
     */
    private var firstTapped = false
    /**
     * Set by undo and reset, and cleared by the next anchor and by countDownTimer finishing. While
     * true, countDownToShowAnimation does nothing and evaluateSurfaceAnimations may show the
     * initial hint.
     */
    private var reset = false
    /**
     * True from the start of a hint slide-down until the matching slide-up ends. While true, the
     * same hint is not restarted.
     */
    internal var animate = false
    /**
     * Guards the hint so only one dismissal countdown runs at a time. It is cleared when the
     * slide-up animation ends.
     */
    internal var countingDown = false
    private lateinit var filledImageView: ImageView
    private var mGestureDetector: GestureDetector? = null
    private lateinit var mSurfaceView: GLSurfaceView
    /**
     * Lighting factor passed to the background renderer and the texture reader. The seek bar
     * writes it as progress divided by 1000, evaluateLighting sets 0.177 when no light estimate is
     * valid, and otherwise the view model's result arrives through onNWBCalculation.
     */
    private var mNWBFactor = 0f

    /**
     * Latest frame from session.update on the GL thread. evaluateSurfaceAnimations also reads its
     * tracking state from the UI thread.
     */
    private var mFrame: Frame? = null

    private lateinit var mDisplayRotationHelper: DisplayRotationHelper
    private lateinit var mIndicatorRenderer: IndicatorRenderer
    private var mPointCloud: PointCloudRenderer? = null

    /**
     * Toggled by the palette detail callbacks. While it is true, the home menu item collapses the
     * details instead of going back.
     */
    private var colorDetailsExpanded = false

    private lateinit var colorBarFragment: ColorBarFragment
    private lateinit var colorBarFragmentContainer: FrameLayout

    private lateinit var colorPaletteFragment: ColorPaletteFragment
    private lateinit var colorPaletteFragmentContainer: FrameLayout

    private lateinit var instrOneLayout: LinearLayout
    private lateinit var instrThreeLayout: LinearLayout
    /**
     * Null until a palette slot is selected. The flood-fill draw path runs only when this is
     * non-null.
     */
    private var mCurrentSelectedColor: Color? = null
    /**
     * -1 means no color. The value is passed to ImageSaverActivity, and it is reset to -1 when the
     * palette becomes empty.
     */
    private var mCurrentSelectedColorId = -1
    /**
     * Flipped on the UI thread the first time the camera reports TRACKING. onSingleTap drops every
     * tap until then.
     */
    private var instructionInit = false
    /**
     * True once the too-many-taps hint has been shown. Undo recomputes it as coordHash.size >= 10,
     * and reset clears it so the hint can show again.
     */
    private var warningShown = false
    /**
     * Makes sure the flood-fill texture is generated only once per GL context in this activity.
     */
    private var hasCreatedANewTexture = false
    /**
     * Set by the save button on the UI thread and consumed by the next GL frame that runs the
     * anchoring pipeline. No picture is taken before the first anchor exists.
     */
    private var wantWallColoredPicture = false

    /**
     * Recomputed on every onResume and stays 0 when the theme has no actionBarSize attribute. It
     * shifts tap y positions and feeds the on-screen bounds test.
     */
    private var actionBarHeight = 0
    /**
     * Set by the first anchor and never cleared in this class. From then on every frame runs
     * handleAnchoring, even after a reset.
     */
    private var anchorCreated =false
    private var newTextureID = 0
    /**
     * Next slot in mIndicatorArray. It is wrapped with % 3 before each use, so slots 0, 1, 2 are
     * reused in turn.
     */
    private var index = 0
    /**
     * Cleared at the start of every drawn frame and set by evaluateAnchors when any stored point
     * lies in bounds. It chooses between the fill draw and the plain draw.
     */
    private var isAnAnchorOnScreen =false
    /**
     * -1 before the first submission. Each frame passes the index from the previous submitFrame to
     * evaluateFrame, so the pixels read back lag one frame behind.
     */
    private var mFrameBufferIndex = -1
    /**
     * Rebuilt for an anchor only when that anchor has a darkness entry. Otherwise the previous
     * filler is reused for the fill.
     */
    private lateinit var floodFiller: QueueLinearFloodFiller
    /**
     * Cleared at the start of each performFloodFill. After the first fill in a pass, anchors that
     * land on an already red or green pixel are skipped.
     */
    private var floodFilledDoneOnce = false
    /**
     * RGB of the selected color copied as floats without scaling, passed to the background
     * renderer's fill draw.
     */
    private var colorArray = FloatArray(3)
    /**
     * Last tap in surface pixels, with y already shifted by the action bar offset. It is the input
     * to the unprojection.
     */
    private var lastTouch = Vector2f()
    private lateinit var tvProgressLabel: TextView
    private var mAccel // acceleration apart from gravity
            = 0f
    private var mAccelCurrent // current acceleration including gravity
            = 0f

    private lateinit var mTextureReader: TextureReader
    private lateinit var cameraFrame: View
    private lateinit var lightingTextView: TextView
    private lateinit var framesPerSecondTextView: TextView
    private lateinit var gradientBackground: ImageView
    internal lateinit var hintLayout: LinearLayout
    private lateinit var hintImage: ImageView
    private lateinit var hintText: TextView
    private lateinit var binding: ActivityMainArBinding

    /**
     * -1 means the last frame had no valid light estimate. Otherwise it holds the frame's pixel
     * intensity, which evaluateLighting uses on the following frame.
     */
    private var mLightingIntensity = -1f
    /**
     * Reused for every indicator anchor so drawing allocates no matrices per frame.
     */
    private val mAnchorMatrix = FloatArray(16)

    @Inject
    lateinit var colorPaletteSharedViewModel: ColorPaletteSharedViewModel

    @Inject
    lateinit var mainARViewModel: MainARViewModel

    /**
     * Keeps the anchor-limit dialog to a single showing per activity instance.
     */
    private var dialogShown = false
    /**
     * Empty when the intent carries no selected color number. The value is handed to the color bar
     * fragment to preselect a color.
     */
    private var selectedColorNumber: String = ""
    /**
     * Stays false in this class, so the FPS, lighting, seek bar and anchor checkbox views are
     * hidden.
     */
    private var showDebugViews: Boolean = false
    private lateinit var resetBtn: ImageView
    private lateinit var undoIV: ImageView
    private lateinit var saveBtn: ImageView
    private lateinit var actionViewHolder: LinearLayout

    /**
     * Taps queued on the UI thread, consumed on the GL thread.
     */
    private val mQueuedSingleTaps = ArrayBlockingQueue<MotionEvent>(16)

    /**
     * An array of single use anchors. This is filled with anchors every time a touch is recognized.
     */
    private val mIndicatorArray = arrayOfNulls<Anchor>(3)

    /**
     * Animated dots of the instructions.
     */
    private val instructionDots = arrayOfNulls<ImageView>(3)

    /**
     * World coordinates of the taps.
     */
    private val anchorWorldCoods = ArrayList<Vector3f>()

    /**
     * Screen-space point per anchor index, stored as an offset from the surface center, as
     * evaluateAnchors adds half the surface size. Entries are merged from view-model results, and
     * the map's size is compared with anchorNumber to enforce the tap limit.
     */
    private val coordHash = Hashtable<Int, Vector3f>()

    /**
     * Holds BitmapUtils.isWallColored for each on-screen anchor. It picks green or red as the fill
     * color for that anchor.
     */
    private val coordIsDark = Hashtable<Int, Boolean>() // needed to know if anchors are on dark areas

    /**
     * A reusable float array that holds the view matrix of the current frame.
     */
    private val viewmtx = FloatArray(16)

    /**
     * A reusable float array that holds the projection matrix of the current frame.
     */
    private val projmtx = FloatArray(16)

    /**
     * Full display height in pixels, used only by the on-screen bounds test.
     */
    private var mScreenHeight = 0.0f

    override val screenName: String
        get() = getString(R.string.analytics_paintascene_paintfilter_display)

    /**
     * Tracks sudden changes in accelerometer magnitude. mAccel drives the motion warnings at ±8,
     * and checkLightingIntensity also compares it with ±4.
     */
    private val mSensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(se: SensorEvent) {
            val x = se.values[0]
            val y = se.values[1]
            val z = se.values[2]
            val mAccelLast = mAccelCurrent
            // Magnitude of the acceleration vector. At rest it is close to gravity, so consecutive
            // readings differ little.
            mAccelCurrent = sqrt((x * x + y * y + z * z).toDouble()).toFloat()
            val delta = mAccelCurrent - mAccelLast
            // Each event keeps 90% of the old value and adds the change. For example, a jump of 5
            // adds 5, then with no further change the value decays 5 → 4.5 → 4.05, so a shake
            // shows up briefly and fades.
            mAccel = mAccel * 0.9f + delta // perform low-cut filter
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    /**
     * Runs 5 s, with ticks that do nothing. Its only effect is that finishing clears reset, and
     * the hint slide-out paths cancel it.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            reset = false
        }
    }
    private val seekBarChangeListener = object : OnSeekBarChangeListener {
        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        // Progress is scaled down by 1000. For example, progress 177 gives a factor of 0.177,
        // shown in the label and stored in mNWBFactor.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            val factor = progress / NWB_FACTOR_SCALE
            tvProgressLabel.text = getString(R.string.nwb_factor) + factor
            mNWBFactor = factor
        }
    }

    /**
     * Sets up the main view elements, including the AR and color palette
     * fragment views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base activity's setup runs before help type, injection and layout.
        super.onCreate(savedInstanceState)

        super.setHelpScreenType(HelpScreenType.INSTANT_PAINT)

        // Injection has to come before createNewSession, whose failure path calls mainARViewModel,
        // and before any observer is registered.
        Utility.getAppComponent(this)
            .colorFactory()
            .create(this as FragmentActivity)
            .inject(this)

        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_main_ar
        ) as ActivityMainArBinding

        // Reads the intent extra before the color bar fragment is created, because
        // setupColorBarFragment hands the value on.
        setUpSelectedColor()
        setupToolbar(R.string.title_instant_paint)

        // On failure the view model's session error handling runs, and its LiveData finishes the
        // activity once observeLiveData has subscribed.
        createNewSession()
        initViews()

        requestPermissions()

        // Must follow initViews, which binds mSurfaceView. It also creates mDisplayRotationHelper,
        // which onResume and onPause use.
        setInitialAspectRatio()
        setScreenHeight()
        // Registers this activity as the surface's renderer, after its layout size has been fixed,
        // so GL callbacks can start.
        setUpSurfaceViewRenderer()

        Utility.askFileSharing()

        startInstructionAnimation()
        setUpListeners()
        // The share and undo controls start hidden until anchor coordinates exist.
        updateShareUndoButtonVisibility(false)
        // Subscribed last. Results that the view model emits are delivered to these observers on
        // the main thread.
        observeLiveData()
    }

    /**
     * Stores the display's height in pixels for the on-screen bounds test.
     */
    private fun setScreenHeight() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        mScreenHeight = metrics.heightPixels.toFloat()
    }

    private fun setUpListeners() {
        // onDown returns true so the detector keeps receiving the gesture and can report
        // onSingleTapUp.
        mGestureDetector = GestureDetector(this, object : SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                onSingleTap(e)
                return true
            }

            override fun onDown(e: MotionEvent): Boolean {
                return true
            }
        })

        // Once the stored screen points reach anchorNumber (100), the limit dialog appears once.
        // The event still goes to the gesture detector, but evaluateOnDraw discards taps at that
        // count.
        mSurfaceView.setOnTouchListener { v: View, event: MotionEvent ->
            if (coordHash.size == anchorNumber && !dialogShown) {
                dialogShown = true
                showLimitDialog()
                v.performClick()
            }
            mGestureDetector?.onTouchEvent(event) ?: false
        }

        setUpSensorListener()
    }

    private fun setUpSurfaceViewRenderer() {
        mSurfaceView.setUpViewRenderer(this)
    }

    /**
     * Sizes the surface and the flood-fill image from the screen width. For example, width 1080
     * gives a 1080×1911 surface, IMAGE_WIDTH 540 and IMAGE_HEIGHT 955.
     */
    private fun setInitialAspectRatio(){
        val screenWidth = resources.displayMetrics.widthPixels // to determine bitmap size
        val parms = FrameLayout.LayoutParams(screenWidth, (screenWidth * 1.77).toInt())

        // IMAGE_WIDTH and IMAGE_HEIGHT are companion fields. They size both the texture reader and
        // the flood filler, so the two must agree.
        IMAGE_WIDTH = screenWidth / RESOLUTION_FACTOR
        IMAGE_HEIGHT =
            (IMAGE_WIDTH * 1.77).toInt()

        mSurfaceView.layoutParams = parms

        mDisplayRotationHelper = DisplayRotationHelper( /*context=*/this)
    }

    private fun setUpSelectedColor(){
        selectedColorNumber = nullToEmpty(intent.getStringExtra("com.bellatec.SELECTED_COLOR_NUMBER"))
    }

    /**
     * Registered in onCreate and removed in onDestroy, so mAccel keeps updating while the activity
     * is paused.
     */
    private fun setUpSensorListener(){
        val sensorManager =
            getSystemService(SENSOR_SERVICE) as SensorManager

        sensorManager.registerListener(
            mSensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    private fun initViews() {
        // Binding comes first because every later step reads the bound views.
        setUpViewBindings()

        setupColorPaletteFragment()
        setUpAnchorCheck()
        setUpInstructions()

        // Debug readouts stay hidden unless showDebugViews is true.
        framesPerSecondTextView.visibility =    if (showDebugViews)  View.VISIBLE else View.GONE
        lightingTextView.visibility =if (showDebugViews)  View.VISIBLE else View.GONE

        setUpSeekBar()
        setupSwipeToDismissForHints()
        setUpButtonListeners()
    }

    private fun setUpViewBindings(){
        cameraFrame = binding.cameraFrame
        resetBtn = binding.resetImagview
        undoIV = binding.undoIV
        saveBtn = binding.saveImagview
        actionViewHolder = binding.actionViewHolders
        gradientBackground = binding.gradientBackground
        mSurfaceView = binding.surfaceview
        framesPerSecondTextView = binding.FPSView
        lightingTextView = binding.LightingView
        filledImageView = binding.img
        hintLayout = binding.hintLayout
        hintImage = binding.hintImage
        hintText = binding.hintText
        tvProgressLabel = binding.seekBarTextView
        colorPaletteFragmentContainer = binding.colorPaletteFragmentContainer
        colorBarFragmentContainer = binding.colorBarFragmentContainer
    }

    /**
     * Sets the label and the initial factor from the seek bar's current progress. evaluateLighting
     * also writes mNWBFactor on each frame.
     */
    private fun setUpSeekBar() {
        val progressBar: SeekBar = binding.seekBar
        progressBar.setOnSeekBarChangeListener(seekBarChangeListener)
        val progress = progressBar.progress.toFloat()
        binding.seekBarLayout.visibility =  if (showDebugViews) View.VISIBLE else View.GONE
        tvProgressLabel.text = getString(R.string.nwb_factor) + progress / NWB_FACTOR_SCALE
        mNWBFactor = progress / NWB_FACTOR_SCALE
    }

    private fun setUpInstructions(){
        instructionDots[0] = binding.dot1
        instructionDots[1] = binding.dot2
        instructionDots[2] = binding.dot3
        instrOneLayout = binding.instructionOne
        instrThreeLayout = binding.instructionThree
    }

    private fun setUpAnchorCheck(){
        val checkBox: AppCompatCheckBox = binding.anchorCheckbox
        checkBox.visibility = if (showDebugViews) View.VISIBLE else View.GONE
    }

    private fun setUpButtonListeners(){
        // Saving the palette and capturing the picture run side by side. The capture happens on
        // the GL thread in saveToShareImage.
        saveBtn.setOnClickListener {
            // the next frame keeps the painted picture for ImageSaverActivity
            wantWallColoredPicture = true
            savePaletteToMyIdeas()
        }
        resetBtn.setOnClickListener { showResetModel() }
        undoIV.setOnClickListener { onUndo() }
    }

    /**
     * The reset dialog runs resetAnchor on confirmation. Dismissing it only logs a cancel event.
     */
    private fun showResetModel() {
        val resetFunction = { resetAnchor() }
        val dismissFunction = {
            mainARViewModel.logEvent(
                R.string.analytics_paintascene_paintfilter_reset_paint,
                R.string.analytics_paintascene_paintfilter_reset_confirm,
                R.string.analytics_paintascene_paintfilter_reset_confirm_cancel
            )
        }

        mainARViewModel.showResetModel(resetFunction, dismissFunction)
    }

    /**
     * The view model receives the same coordHash and anchorWorldCoods instances that the GL thread
     * reads. Setting reset re-enables the initial hint, and recomputing warningShown lets the
     * tap-count hint return once fewer than 10 points remain.
     */
    private fun onUndo() {
        mainARViewModel.logEvent(R.string.analytics_paintascene_paintfilter_undo_paint)
        undoAnchor()
        reset = true
        warningShown = coordHash.size >= 10
    }

    private fun observeLiveData() {
        // Every observer is tied to this activity's lifecycle. Results produced for GL-thread
        // requests land here on the main thread.
        mainARViewModel.startActivityIntent.observe(this) { intent: IntentData ->
            startActivityWith(
                intent
            )
        }
        mainARViewModel.showDialogWithModel
            .observe(this) { model: PromptToViewSavedPaletteModel ->
                showAlertDialogWith(
                    model
                )
            }
        // Any session error ends the activity.
        mainARViewModel.onSessionError.observe(this) { finish() }
        mainARViewModel.onShowResetModel
            .observe(this) { model: PromptToResetPaletteModel ->
                showAlertDialogWith(
                    model
                )
            }
        // A grant resumes the session and surface. A denial shows a toast and finishes.
        mainARViewModel.onResultPermissionsGranted
            .observe(this) { onPermissionGranted() }
        mainARViewModel.showToastData
            .observe(this) { toastData: ToastData ->
                onPermissionsDenied(
                    toastData
                )
            }
        // Pixels read back from the camera texture replace the shared buffer used by the next
        // flood fill.
        mainARViewModel.onEvaluateFrame.observe(
            this
        ) { intBuffer: IntBuffer ->
            handleOnEvaluateFrame(
                intBuffer
            )
        }
        // Projected screen coordinates are merged into coordHash and used by the next frame's
        // darkness test and fill.
        mainARViewModel.onDetermineCoords
            .observe(this) { coordHash: Hashtable<Int, Vector3f> ->
                onDetermineScreenCoords(
                    coordHash
                )
            }
        mainARViewModel.onHomeItemSelected.observe(this) { onMenuHomeSelected() }
        mainARViewModel.onSavePaletteItemSelected.observe(this
        ) {
            onMenuSaveSelected()
        }
        mainARViewModel.onMenuShareItemSelected.observe(this
        ) { onMenuShareSelected() }
        // The lighting factor computed from the light estimate replaces mNWBFactor for later
        // frames.
        mainARViewModel.onNWBCalculation.observe(this
        ) { nWBCalculation: Float ->
            onCalculateNWBFactor(
                nWBCalculation
            )
        }
        observeColorPaletteSharedViewModelData()
    }

    /**
     * A newly created palette and a saved palette id are both passed on to mainARViewModel.
     */
    private fun observeColorPaletteSharedViewModelData(){
        colorPaletteSharedViewModel.newPaletteData.observe(this
        ) { palette: Palette ->
            mainARViewModel.onPaletteSaved(
                palette
            )
        }
        colorPaletteSharedViewModel.savedPaletteId.observe(this
        ) { paletteId: Int ->
            mainARViewModel.handleSavedPaletteId(
                paletteId
            )
        }
    }

    /**
     * The outcome arrives through the newPaletteData and savedPaletteId observers.
     */
    private fun savePaletteToMyIdeas() {
        colorPaletteSharedViewModel.updateCurrentPaletteName()
        colorPaletteSharedViewModel.fetchSavedItems()
    }

    override fun onResume() {
        super.onResume()

        // The session and surface resume only when the camera permission is held. Otherwise
        // onPermissionGranted does it after the permission result.
        if (reEvaluatePermissions()) {
            // A null session means an earlier creation failed, so it is tried again here.
            if (mSession != null) {
                resumeExistingSession()
            } else {
                createNewSession()
            }

            mSurfaceView.onResume()
            mDisplayRotationHelper.onResume()
        }

        // actionBarHeight is reset to 0 first, so a theme without the attribute yields no offset.
        // complexToDimensionPixelSize converts the attribute's dimension to pixels for the current
        // density.
        val tv = TypedValue()
        actionBarHeight = 0
        if (theme.
                resolveAttribute(
                android.R.attr.actionBarSize,
                tv,
                true
            )
        ) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                tv.data,
                resources.displayMetrics
            )
        }
    }

    /**
     * If resuming fails, the session is closed and replaced, then the new one is resumed once. A
     * second failure is only logged, and onDrawFrame skips frames while session.update reports the
     * session as paused.
     */
    private fun resumeExistingSession() {
        try {
            mSession?.resume()
        } catch (e: CameraNotAvailableException) {
            Logger.logException(TAG, "Camera not available when resuming AR", e)
            createNewSession()
            resumeNewSession()
        } catch (ex: Exception) {
            Logger.logException(TAG, "Exception when resuming AR", ex)
            createNewSession()
            resumeNewSession()
        }
    }

    private fun resumeNewSession() {
        try {
            mSession?.resume()
        } catch (e: Exception) {
            Logger.logException(TAG, "Exception when resuming the new AR session", e)
        }
    }

    /**
     * The previous session is closed before a new one is built, and mSession is replaced only
     * after the config has been created.
     */
    private fun createNewSession() {
        try {
            if (mSession != null) {
                mSession?.close()
            }
            val session = Session( /* context = */this)
            // A session replacing one whose surface exists already draws into its camera texture.
            if (::mBackgroundRenderer.isInitialized) session.setCameraTextureName(mBackgroundRenderer.textureId)
            mDefaultConfig = Config(session)
            mSession = session

        } catch (ex: Exception) {
            mainARViewModel.handleSessionError(ex)
        }
    }

    public override fun onDestroy() {
        // GL buffers are freed only if the surface ever created the renderer. The live palette is
        // removed from the repository when the activity ends.
        if (::mBackgroundRenderer.isInitialized) mBackgroundRenderer.destroyFrameBuffers()
        (getSystemService(SENSOR_SERVICE) as SensorManager).unregisterListener(mSensorListener)
        colorPaletteSharedViewModel.deleteCurrentPaletteFromRepository()
        super.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
        // The surface view pauses before the session, so the render thread stops calling
        // session.update before the session is paused.
        mDisplayRotationHelper.onPause()
        mSurfaceView.onPause()
        mSession?.pause()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Hides menu items inherited from the base activity's menu that this screen does not use.
        menu.findItem(R.id.menu_scn).isVisible = false
        menu.findItem(R.id.menu_search).isVisible = false
        menu.findItem(R.id.menu_clear_all).isVisible = false
        menu.findItem(R.id.menu_share_your_love).isVisible = false
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Share and save are enabled only for a non-empty palette. Without a current palette the
        // items are left as they are.
        if (colorPaletteSharedViewModel.currentPalette != null) {
            menu.findItem(R.id.menu_share_palette)
                .isEnabled = !colorPaletteSharedViewModel.isPaletteEmpty
            menu.findItem(R.id.menu_save_palette)
                .isEnabled = !colorPaletteSharedViewModel.isPaletteEmpty
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The view model handles the item types it knows and emits the matching LiveData event.
        // Any other item falls through to the base class.
        return mainARViewModel.handleMenuOnSelected(
            MenuItemType
                .getFrom(item.itemId)
        ) || super.onOptionsItemSelected(item)
    }

    private fun onMenuHomeSelected() {
        if (colorDetailsExpanded) {
            colorPaletteFragment.collapseDetails(
                false,
                null
            )
        } else {
            onBackPressed()
        }
    }

    private fun onMenuSaveSelected() {
        savePaletteToMyIdeas()
    }

    /**
     * Opens the share preview for the palette currently being edited, identified by its id.
     */
    private fun onMenuShareSelected() {
        SocialSharePreviewActivity_.intent(this@MainARActivity)
            .shareType(ShareType.PALETTE)
            .paletteId(colorPaletteSharedViewModel.currentPalette.id)
            .start()
    }

    private fun updateShareUndoButtonVisibility(shouldShow: Boolean) {
        actionViewHolder.setVisibilityBasedOn(shouldShow)
        gradientBackground.setVisibilityBasedOn(shouldShow)
    }

    /**
     * Called when the reset dialog is confirmed. Clearing both collections makes
     * noAnchorCoordinates true, which hides share and undo on the next frame. Indicator anchors
     * and darkness entries are left in place.
     */
    fun resetAnchor() {
        mainARViewModel.logEvent(
            R.string.analytics_paintascene_paintfilter_reset_paint,
            R.string.analytics_paintascene_paintfilter_reset_confirm,
            R.string.analytics_paintascene_paintfilter_reset_confirm_yes
        )
        coordHash.clear()
        anchorWorldCoods.clear()
        reset = true
        warningShown = false
    }

    private fun undoAnchor() {
        mainARViewModel.handleUndoAnchor(coordHash, anchorWorldCoods)
    }

    private fun showLimitDialog() {
        CustomDialogClass(this).show()
    }

    private fun onSingleTap(e: MotionEvent) {
        // Queue tap
        if (instructionInit && colorPaletteSharedViewModel.numberOfColorsAddedToPalette > 0) {
            mQueuedSingleTaps.offer(e)
        }
    }

    private fun startInstructionAnimation() {
        // The tracking-ready instruction and camera frame stay hidden until updateFrame sees
        // TRACKING.
        instrThreeLayout.visibility = GONE
        cameraFrame.visibility = GONE
        // Each dot gets its own animation resource, so the three pulse independently.
        val anim = AnimationUtils.loadAnimation(this, R.anim.scale)
        val anim1 = AnimationUtils.loadAnimation(this, R.anim.scale2)
        val anim2 = AnimationUtils.loadAnimation(this, R.anim.scale3)
        instructionDots[0]?.startAnimation(anim)
        instructionDots[1]?.startAnimation(anim1)
        instructionDots[2]?.startAnimation(anim2)
    }

    /**
     * Sets up swipe to dismiss actions for hints view
     */
    private fun setupSwipeToDismissForHints() {
        val swipe = SwipeDismissBehavior<LinearLayout>()
        swipe.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_ANY)

        // The hint layout's parent must be a CoordinatorLayout, or this cast throws.
        val layoutParams = hintLayout.layoutParams
        (layoutParams as CoordinatorLayout.LayoutParams).behavior = swipe
    }

    /**
     * Sets up the fragment showing the color palette slots.
     */
    private fun setupColorPaletteFragment() {
        colorPaletteFragment = ColorPaletteFragment.newInstance()
        colorPaletteFragment.setUpColorPaletteListeners(this@MainARActivity)
        supportFragmentManager.addFragment(
            colorPaletteFragmentContainer.id,
            colorPaletteFragment
        )

        // Waits until the container has been laid out. The live palette is created before the
        // color bar fragment, which is added in the same posted block.
        colorPaletteFragmentContainer.post {
            colorPaletteSharedViewModel.createNewLivePalette(OriginType.SCENE_COLORS)
            setupColorBarFragment()
        }
    }

    /**
     * Sets up the fragment showing the color bar, preselecting the color
     * number passed to this activity.
     */
    private fun setupColorBarFragment() {
        colorBarFragment = ColorBarFragment.newInstance()
        colorBarFragment.setSelectedColorNumber(selectedColorNumber)

        supportFragmentManager.addFragment(
            colorBarFragmentContainer.id,
            colorBarFragment
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        // The request code is ignored. The view model turns the grant results into either
        // onResultPermissionsGranted or showToastData.
        mainARViewModel.handleOnRequestPermissions(grantResults)
    }

    private fun onPermissionGranted() {
        try {
            mSession?.resume()
            mSurfaceView.onResume()
        } catch (e: CameraNotAvailableException) {
            Logger.logException(
                TAG,
                "CameraNotAvailableException while trying to resume AR session after permissions request",
                e
            )
        } catch (e: Exception) {
            Logger.logException(TAG, "Exception", e)
        }
    }

    private fun onPermissionsDenied(toastData: ToastData) {
        showToast(toastData)
        finish()
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        // Runs on the GL thread. The renderers need the GL context that exists only from this
        // point.
        GLES20.glClearColor(0.1f, 0.1f, 0.1f, 1.0f)
        setUpGLRenderers()
    }

    private fun setUpGLRenderers(){
        mBackgroundRenderer = createBackGroundRenderer(mSurfaceView.width, mSurfaceView.height)
        // Hands the camera texture to the current session. A session created later gets the same
        // texture in createNewSession.
        mSession?.setCameraTextureName(mBackgroundRenderer.textureId)
        mIndicatorRenderer = createIndicatorRenderer()
        mPointCloud = createPointCloudRenderer()
        // The texture reader works at the downscaled IMAGE_WIDTH × IMAGE_HEIGHT, the size the
        // flood filler expects.
        mTextureReader = createTextureReader(IMAGE_WIDTH, IMAGE_HEIGHT)
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        // The rotation helper records the new size before the viewport is set to it.
        handleSurfaceChange(width, height)
        GLES20.glViewport(0, 0, width, height)
    }

    private fun handleSurfaceChange(width : Int, height: Int){
        mDisplayRotationHelper.onSurfaceChanged(width, height)
    }

    override fun onDrawFrame(gl: GL10) {
        // Counts every callback, even ones without a session. The counter lives in the companion
        // object, so it keeps growing across activity instances.
        frameCounter++
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)

        val session = mSession ?: return

        // Gives the session the current display geometry, if it has changed, before this frame's
        // update.
        mDisplayRotationHelper.updateSessionIfNeeded(session)

        try {
            setUpOnDrawFrame()
        } catch (t: Throwable) {
            // Avoid crashing the application due to unhandled exceptions.
            Log.e(
                TAG,
                "Exception on the OpenGL thread",
                t
            )
        }
    }

    @Throws(CameraNotAvailableException::class)
    private fun setUpOnDrawFrame() : Boolean{
        if (updateFrame()) return true

        evaluateFrame()
        isAnAnchorOnScreen = false //refresh
        updateCameraMatrices()

        evaluateOnDraw(mFrame?.camera)

        evaluateLighting()
        if (anchorCreated) handleAnchoring()

        instructionShowHideButtons()
        return false
    }

    @Throws(CameraNotAvailableException::class)
    private fun updateFrame() : Boolean {
        try {
            mFrame = mSession?.update()
        } catch (e: SessionPausedException) {
            return true
        }
        // The runnable may be posted on several frames before instructionInit flips on the UI
        // thread. Each run sets the same visibilities.
        if (!instructionInit && mFrame?.camera?.trackingState == TrackingState.TRACKING) {
            runOnUiThread {
                instrOneLayout.visibility = GONE
                filledImageView.visibility = GONE
                instrThreeLayout.visibility = VISIBLE
                cameraFrame.visibility = VISIBLE
                instructionInit = true
            }
        }
        return false
    }

    /**
     * Fills projmtx and viewmtx, which are reused for unprojecting taps, projecting anchors and
     * drawing indicators. Near and far clip come from AppSettings.
     */
    private fun updateCameraMatrices(){
        if (mFrame == null) return
        val camera = mFrame?.camera ?: return

        camera.getProjectionMatrix(
            projmtx,
            0,
            AppSettings.getNearClip(),
            AppSettings.getFarClip()
        )
        camera.getViewMatrix(viewmtx, 0)
    }

    /**
     * Runs once anchoring has begun. The steps are texture creation, screen projection, darkness
     * sampling of the drawn background, the fill draw, an optional capture, and then the
     * indicators, so a saved picture contains the paint but not the indicators.
     */
    private fun handleAnchoring(){
        createNewTextureIfNeeded()
        determineScreenCoords()
        determineIfAnchorsAreDark()
        balanceFpsOnFloodFill()
        saveToShareImage()
        createOldAnchorsForStability()
    }

    private fun balanceFpsOnFloodFill(){
        // The fill draw needs both an on-screen point and a selected color. Otherwise the
        // background is drawn again with only the lighting factor.
        if (isAnAnchorOnScreen && mCurrentSelectedColor != null){
            val colorFillImage: Bitmap = performFloodFill()

            mBackgroundRenderer.draw(mFrame, newTextureID, colorFillImage, colorArray, coordinate,
                blurFeaturePointsIfNeeded()
            )
        }else{
            mBackgroundRenderer.draw(mFrame, mNWBFactor)
        }
    }

    /**
     * remaining() counts floats. ARCore stores four per point, so the threshold of 5000 floats is
     * about 1250 points: above it the edge pass renders to a frame buffer and is blurred, and at
     * or below it the edge pass draws directly.
     */
    private fun blurFeaturePointsIfNeeded() : Boolean{
        // With no point cloud, falls back to true without drawing any edge pass.
        // The point cloud is released once counted, as ARCore holds only a few at a time.
        val cloud = mFrame?.acquirePointCloud() ?: return true
        val remainingFloats = cloud.points.remaining()
        cloud.release()
        var featureRich = false
        if (remainingFloats > FEATURE_POINT_THRESHOLD){
            featureRich = true
            // render background to FBO
            val renderedToFBOIndex = mBackgroundRenderer.drawEdgeDetectedFBO(mFrame)

            // use background texture to blur
            mBackgroundRenderer.drawBlurredBackground(mFrame, renderedToFBOIndex)
        }else{
            mBackgroundRenderer.drawEdgeDetected(mFrame)
        }
        return featureRich
    }


    /**
     * Creates, once, the texture that the flood fill result is drawn into.
     */
    private fun createNewTextureIfNeeded(){
        if (!hasCreatedANewTexture){
            // The flag is set before binding, so a GL error here is not retried on later frames.
            hasCreatedANewTexture = true
            initiallyBindNewTexture()
            ShaderUtil.checkGLError(TAG, "Init floodfill")
        }
    }

    /**
     * Uses the intensity stored by the previous frame, and then replaces it with this frame's
     * estimate. Without a valid estimate the factor is fixed at 0.177. Otherwise a calculation is
     * requested, and its result arrives later through onNWBCalculation.
     */
    private fun evaluateLighting(){
        if (mLightingIntensity == -1f) {
            mNWBFactor = 0.177f
        } else {
            calculateNWBFactor()
        }

        mBackgroundRenderer.draw(mFrame, mNWBFactor)

        val state: LightEstimate.State? = mFrame?.lightEstimate?.state

        // Only a VALID estimate supplies pixelIntensity. Any other state stores -1, which the next
        // frame treats as having no estimate.
        mLightingIntensity = if (state == LightEstimate.State.VALID) mFrame?.lightEstimate?.pixelIntensity ?: 0f
        else -1f
        checkLightingIntensity()
    }

    private fun checkLightingIntensity(){
        // Nothing happens during the first 50 frames counted since the class was loaded. After
        // that, any stored value, whether -1 or an estimate, passes the first test, so showHint
        // runs every frame and chooses the hint itself.
        if (frameCounter > 50) {
            if (mLightingIntensity >= -1) {
                showHint()
            } else if (mAccel > 4) {
                showHint()
            } else if (mAccel < -4) {
                showHint()
            } else {
                hintLayout.visibility = VISIBLE
            }
        }
    }

    private fun calculateNWBFactor(){
        // The result is bounded by the limits 0.07 and 0.19 passed to the view model, and it comes
        // back through onNWBCalculation.
        mainARViewModel.handleNWBCalculation(MAX_NWB_LIMIT, MIN_NWB_LIMIT, mLightingIntensity)
    }

    private fun onCalculateNWBFactor(nWBCalculation: Float){
        mNWBFactor = nWBCalculation
    }

    private fun evaluateOnDraw(frameCamera: Camera?){
        // Takes at most one tap per frame. A tap taken while the camera is not tracking or the
        // limit is reached is discarded, not re-queued.
        val tap = mQueuedSingleTaps.poll()
        if (tap != null && frameCamera != null) {
            if (frameCamera.trackingState == TrackingState.TRACKING) {
                if (coordHash.size < anchorNumber) {
                    mainARViewModel.logEvent(R.string.analytics_paintascene_paintfilter_apply_paint,
                        R.string.analytics_paintascene_paintfilter_apply_paint_type,
                        R.string.analytics_paintascene_paintfilter_apply_paint_type_live)
                    updateLastTouchCoordinates(tap)

                    // Dropping the oldest coordinate before adding keeps the list at no more than
                    // anchorNumber entries.
                    if (anchorWorldCoods.size == anchorNumber) { // Remove oldest coord
                        anchorWorldCoods.removeAt(0)
                    }
                    val worldCoord = convertLastTouchToWorldCoordinate()

                    if (worldCoord != null) {
                        anchorWorldCoods.add(worldCoord)
                        handleLegacyArCoreAnchors(worldCoord, frameCamera)
                    }
                }
            }
        }
    }

    private fun convertLastTouchToWorldCoordinate() : Vector3f?{
        // Unprojects the last touch with this frame's matrices. A null result adds no coordinate
        // and no anchor.
        return LineUtils.GetWorldCoords(
            lastTouch,
            mSurfaceView.width.toFloat(),
            mSurfaceView.height,
            projmtx,
            viewmtx
        )
    }

    private fun updateLastTouchCoordinates(tap: MotionEvent){
        val x = tap.x
        // The action bar height times 1.77 is subtracted from y. For example, a tap at (540, 900)
        // on a 1080×1911 surface with a 168 px action bar gives y 602.64 and coordinate (0.5,
        // 0.315).
        val y: Float = (tap.y - actionBarHeight * 1.77).toFloat()

        // coordinate is a companion field holding the normalised tap position, which is passed to
        // the background renderer's fill draw.
        coordinate[0] = x / mSurfaceView.width
        coordinate[1] = y / mSurfaceView.height

        lastTouch.set(x, y)
    }

    private fun handleLegacyArCoreAnchors(worldCoord: Vector3f, frameCamera: Camera){
        // A fresh filter is created for every tap, so no filter state carries over between taps.
        val lowCutFilter = BiquadFilter(0.1)

        val anchor: Vector3f = lowCutFilter.update(worldCoord)

        // Anchor placed at the filtered touch position, relative to the camera
        val helperPose: Pose? = frameCamera.pose
            ?.compose(Pose.makeTranslation(anchor.x, anchor.y, -TAP_DEPTH))
            ?.extractTranslation()

        // cycle through the three indicator anchors
        index %= 3
        // With three slots, a fourth tap detaches the first anchor before replacing it.
        mIndicatorArray[index]?.detach()
        mIndicatorArray[index] = mSession?.createAnchor(helperPose)
        anchorCreated = true
        index++
        reset = false
    }

    private fun evaluateFrame(){
        // Passes the index from the previous submission. On the very first frame this is -1,
        // before any frame has been submitted.
        mainARViewModel.evaluateFrame(mFrameBufferIndex, mTextureReader)
        // The camera texture is submitted at 1920×1080 with the current lighting factor.
        mFrameBufferIndex = mTextureReader.submitFrame(
            mBackgroundRenderer.textureId,
            TEXTURE_WIDTH, TEXTURE_HEIGHT, mNWBFactor
        )
    }

    private fun handleOnEvaluateFrame(intBuffer: IntBuffer){
        // Replaces the shared pixel buffer that performFloodFill copies from.
        buffer = intBuffer
    }

    /**
     * Generates and binds the flood fill texture, clamped to the edges
     * and sampled with nearest filtering.
     */
    private fun initiallyBindNewTexture(){
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        newTextureID = textures[0]
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, newTextureID)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST)
    }

    private fun performFloodFill() : Bitmap{
        // A missing buffer gives an empty array. get advances the buffer's position, which
        // handleCoordsOnFloodFill later rewinds to zero.
        val pixels = IntArray(buffer?.capacity() ?: 0)
        floodFilledDoneOnce = false
        buffer?.get(pixels)

        // flood fill from every anchor that is on screen
        for (i in 0 until anchorNumber) {
            if (coordHash[i] != null) {
                if (evaluateCoordHashIndexOnScreen(i)) {
                    evaluateFloodFill(i, pixels)
                }
            }
        }
        return floodFiller.image
    }

    private fun evaluateFloodFill(index : Int, arr: IntArray){
        // Both coordinates are converted to OpenGL space at the resolution factor, and a missing
        // point converts from 0.
        val openGLX = mSurfaceView.calcOpenGlx(
            RESOLUTION_FACTOR,
            coordHash[index]?.x?.toInt() ?: 0
        )
        val openGLY = mSurfaceView.calcOpenGly(
            RESOLUTION_FACTOR,
            coordHash[index]?.y?.toInt() ?: 0
        )

        // After the first fill in a pass, an anchor whose downscaled pixel is already red or green
        // lies in a region that was just filled, so it is skipped.
        if (floodFilledDoneOnce) {
            if (floodFiller.image?.getPixel(openGLX / RESOLUTION_FACTOR, openGLY / RESOLUTION_FACTOR) == android.graphics.Color.RED) {
                return
            } else if (floodFiller.image?.getPixel(openGLX / RESOLUTION_FACTOR, openGLY / RESOLUTION_FACTOR) == android.graphics.Color.GREEN) {
                return
            }
        }
        handleCoordsOnFloodFill(index, arr, openGLX, openGLY)
    }

    private fun handleCoordsOnFloodFill(index : Int, arr: IntArray, openGLX: Int?, openGLY: Int?){
        // Marks that this pass has filled once, which turns on the skip test for later anchors.
        floodFilledDoneOnce = true
        // Rewinds the shared buffer so the next reader starts at its first pixel.
        buffer = buffer?.position(0) as IntBuffer
        // An anchor marked dark gets a filler built with black and green, and one not marked dark
        // gets black and red. Without an entry, the filler from before is used.
        if (coordIsDark[index] != null) {
            if (coordIsDark[index] == true) {
                handleOnCoordIsDark(arr)
            } else if (coordIsDark[index] == false) {
                handleOnCoordNotDark(arr)
            }
        }
        handleFloodingPixels(openGLX, openGLY)
    }

    /**
     * The flood fill runs on a downscaled image, so the OpenGL coordinates
     * are divided by the resolution factor.
     */
    private fun handleFloodingPixels(openGLX: Int?, openGLY: Int?){
        // Stores whether the fill succeeded in the companion field filled.
        filled = floodFiller.floodFillPixels(
            openGLX?.div(RESOLUTION_FACTOR) ?: 0,
            openGLY?.div(RESOLUTION_FACTOR) ?: 0
        )
    }

    private fun handleOnCoordIsDark(arr: IntArray){
        floodFiller = QueueLinearFloodFiller(
            android.graphics.Color.BLACK, android.graphics.Color.GREEN,
            IMAGE_WIDTH,
            IMAGE_HEIGHT,
            arr
        )
    }

    private fun handleOnCoordNotDark(arr: IntArray){
        floodFiller = QueueLinearFloodFiller(
            android.graphics.Color.BLACK, android.graphics.Color.RED,
            IMAGE_WIDTH,
            IMAGE_HEIGHT,
            arr
        )
    }

    /**
     * Shows the hint at the bottom of the screen that fits the current
     * tracking, motion and anchor state.
     */
    private fun showHint(){
        // Called from the GL thread every frame after the first 50. Each call hides the hint,
        // restores full alpha and builds fresh animations before evaluateSurfaceAnimations decides
        // what to show.
        runOnUiThread(Runnable {
            resetHintLayout()

            val slide_down =
                AnimationUtils.loadAnimation(this, R.anim.hint_slide_down)
            val slide_up = AnimationUtils.loadAnimation(this, R.anim.hint_slide_up)
            slide_down.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // Starting a slide-down marks a hint as showing, which blocks restarts until a
                    // slide-up ends.
                    animate = true
                }

                override fun onAnimationEnd(animation: Animation?) {}

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            slide_up.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // Ending a slide-up hides the hint and clears both flags, which allows the
                    // next hint.
                    hintLayout.visibility = INVISIBLE
                    animate = false
                    countingDown = false
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })

            //extra conditions that show warnings
            evaluateSurfaceAnimations(slide_down, slide_up)
        })
    }

    /**
     * Picks which hint to slide in, or slides the current hint out.
     */
    private fun evaluateSurfaceAnimations(slide_down: Animation, slide_up : Animation){
        // Checked in order: no tracking with low light and little motion gives the surface hint,
        // |mAccel| above 8 gives the motion hint, 10 or more points gives the one-time help hint,
        // an empty store after a reset gives the begin-painting hint, and otherwise the current
        // hint is counted down. For example, mAccel 9 shows the motion warning.
        if (Math.abs(mAccel) <= 8 && mLightingIntensity <= LOW_LIGHT_INTENSITY) {
            if (mFrame?.camera?.trackingState != TrackingState.TRACKING) {//if tracking state is not currently on
                showSurfaceErrorAnimation(slide_down)
                return
            }
        }
        if (mAccel > 8 || mAccel < -8) {
            showMovementWarningAnimation(slide_down)
        } else if (coordHash.size >= 10 && !warningShown) {
            showHelpAnimation(slide_down)
            warningShown = true
        } else if (noAnchorCoordinates() && firstTapped && !countingDown) {
            if (!animate) {
                if (reset) {
                    showInitialAnimation(slide_down)
                }
            }
        } else {
            countDownToShowAnimation(slide_up)
        }
    }

    /**
     * The hint text is set even while an animation is running. Only the slide-in and the event log
     * wait for animate to be false.
     */
    private fun showSurfaceErrorAnimation(slide_down: Animation){
        hintText.setText(R.string.hint_3)
        hintImage.setImageResource(R.drawable.lights)
        if (!animate) {
            hintLayout.visibility = VISIBLE
            hintLayout.startAnimation(slide_down)
            mainARViewModel.logEvent(R.string.analytics_paintascene_paintfilter_alert,
                R.string.analytics_paintascene_paintfilter_alert_type,
                R.string.analytics_paintascene_paintfilter_alert_type_surface_not_recognized)
        }
    }

    /**
     * Setting countingDown keeps countDownToShowAnimation from dismissing this hint early.
     */
    private fun showMovementWarningAnimation(slide_down: Animation){
        hintText.setText(R.string.hint_1)
        hintImage.setImageResource(R.drawable.movement)
        if (!animate) {
            hintLayout.visibility = VISIBLE
            countingDown = true
            hintLayout.startAnimation(slide_down)
            mainARViewModel.logEvent(R.string.analytics_paintascene_paintfilter_alert,
                R.string.analytics_paintascene_paintfilter_alert_type,
                R.string.analytics_paintascene_paintfilter_alert_type_excessive_motion)
        }
    }

    private fun countDownToShowAnimation(slide_up: Animation){
        // Acts only when the surface hint is showing, no countdown is running and no reset is
        // pending.
        if (hintText.text == getString(R.string.hint_3) && !countingDown) {
            if (!reset) {
                // One dismissal at a time: the slide-out's end clears the flag.
                countingDown = true
                val handler = Handler(Looper.getMainLooper())
                // Before the first anchor, the hint slides out after 1 s. Afterwards,
                // startCountForAnimation adds a checkmark step first.
                if (!anchorCreated){
                    handler.postDelayed({
                        runOnUiThread {
                            hintLayout.startAnimation(slide_up)
                            countDownTimer.cancel()
                        }
                    }, 1000)
                }else {
                    startCountForAnimation(handler, slide_up)
                }
            }
        }
    }

    /**
     * At 2 s the hint switches to the checkmark, unless the help hint is showing, and at 4 s it
     * slides out and the 5 s timer is cancelled.
     */
    private fun startCountForAnimation(handler : Handler, slide_up : Animation){
        handler.postDelayed({
            runOnUiThread {
                if (hintText.text.toString() != getString(R.string.hint_4)) {
                    hintText.setText(R.string.hint_checkmark)
                    hintImage.setImageResource(R.drawable.ic_checkmark)
                }
            }
        }, 2000)
        handler.postDelayed({
            runOnUiThread {
                hintLayout.startAnimation(slide_up)
                countDownTimer.cancel()
            }
        }, 4000)
    }

    /**
     * Starting the 5 s timer ends the reset state, so this hint can show at most once per reset.
     */
    private fun showInitialAnimation(slide_down: Animation){
        hintText.setText(R.string.hint_checkmark)
        hintImage.setImageResource(R.drawable.tap_not_recognized)
        hintLayout.visibility = VISIBLE
        countingDown = true
        hintLayout.startAnimation(slide_down)
        countDownTimer.start()
        mainARViewModel.logEvent(R.string.analytics_paintascene_paintfilter_alert,
            R.string.analytics_paintascene_paintfilter_alert_type,
            R.string.analytics_paintascene_paintfilter_alert_type_begin_painting)
    }

    private fun showHelpAnimation(slide_down: Animation){
        hintText.setText(R.string.hint_4)
        hintImage.setImageResource(R.drawable.help_outline)
        if (!animate && !warningShown) {
            hintLayout.visibility = VISIBLE
            countingDown = true
            hintLayout.startAnimation(slide_down)
            countDownTimer.start()
            mainARViewModel.logEvent(R.string.analytics_paintascene_paintfilter_alert,
                R.string.analytics_paintascene_paintfilter_alert_type,
                R.string.analytics_paintascene_paintfilter_alert_type_tapping_impact_performance)
        }
    }

    private fun determineScreenCoords() {
        // The view model projects every stored world coordinate, and its result reaches
        // onDetermineScreenCoords on the main thread.
        val screenCoordinates = ScreenCoordinates(
            anchorWorldCoods,
            projmtx,
            viewmtx,
            mSurfaceView.width,
            mSurfaceView.height
        )
        mainARViewModel.onDetermineScreenCoords(screenCoordinates)
    }

    private fun onDetermineScreenCoords(coordHash: Hashtable<Int, Vector3f>){
        // putAll replaces entries that share an index. Indices missing from the new result keep
        // their old points.
        this.coordHash.putAll(coordHash)
    }

    private fun determineIfAnchorsAreDark(){
        // Times the darkness test for all anchors and logs the result.
        BasicUtils.startTimer() //this is needed to determine peformance impact of coord testing if it is dark or not

        for (i in 0 until anchorNumber) evaluateAnchors(i)

        BasicUtils.endTimer("dana test", "time taken to read pixel if anchor is dark")
    }

    private fun evaluateAnchors(i : Int){
        if (coordHash[i] != null) {
            if (evaluateCoordHashIndexOnScreen(i)) {
                isAnAnchorOnScreen = true

                // Stored points are offsets from the surface center. For example, (100, -200) on a
                // 1080×1911 surface reads pixel (640, 755).
                val pointX = (mSurfaceView.width / 2) + (coordHash[i]?.x ?: 0f).toInt()
                val pointY = (mSurfaceView.height / 2) + (coordHash[i]?.y ?: 0f).toInt()

                // glReadPixels writes one RGBA pixel into the buffer's first int, and only that
                // int is tested.
                val cornerColor = IntBuffer.allocate(4)
                GLES20.glReadPixels(
                    pointX,
                    pointY,
                    1,
                    1,
                    GLES20.GL_RGBA,
                    GLES20.GL_UNSIGNED_BYTE,
                    cornerColor
                )

                coordIsDark[i] = BitmapUtils.isWallColored(cornerColor.get(0))
            }
        }
    }

    private fun evaluateCoordHashIndexOnScreen(hashIndex: Int): Boolean {
        // The 130 dp palette height is converted to pixels so points under the palette can count
        // as off screen.
        val paletteHeightPx = BasicUtils.dpToPx(
            PALETTE_HEIGHT_IN_DP.toFloat(),
            this@MainARActivity
        )

        return CoordHashOnScreen(
            coordHash,
            paletteHeightPx,
            hashIndex,
            mScreenHeight,
            actionBarHeight,
            mSurfaceView.width, mSurfaceView.height
        ).isInBounds()
    }

    private fun createOldAnchorsForStability(){
        // Draws an indicator for each of up to three anchors that is currently tracked. Empty
        // slots and anchors that have lost tracking are skipped.
        for (anchor in mIndicatorArray) {
            if (anchor == null) {
                continue
            }
            if (anchor.trackingState == TrackingState.TRACKING) {
                anchor.pose.toMatrix(mAnchorMatrix, 0)
                mIndicatorRenderer.updateModelMatrix(mAnchorMatrix, INDICATOR_SCALE)
                mIndicatorRenderer.draw(viewmtx, projmtx, mLightingIntensity, mFrame)
            }
        }
    }

    /**
     * Runs at most once per request: the frame is read back, flipped vertically because GL rows
     * start at the bottom, published in the shared static and stored by ImageSaverActivity.
     */
    private fun saveToShareImage(){
        // The flag is cleared before the activity starts, so each request yields one capture.
        // wallColoredPicture is the companion field through which the bitmap reaches
        // ImageSaverActivity.
        if (wantWallColoredPicture) {
            wallColoredPicture = BasicUtils.flipBitmap(
                saveTextureGetBitmap(mSurfaceView.width, mSurfaceView.height),
                BasicUtils.FlipDirection.VERTICAL,
                false
            )
            wantWallColoredPicture = false
            runOnUiThread {
                startActivity(Intent(this, ImageSaverActivity::class.java)
                    .putExtra(Constants.ExtraKeys.SELECTED_COLOR_ID_KEY, mCurrentSelectedColorId))
            }
        }
    }

    private fun saveTextureGetBitmap(width: Int, height: Int) : Bitmap {
        // The read-back pixels also become the shared buffer, until the next onEvaluateFrame
        // result replaces it.
        val pixels = IntBuffer.allocate(width * height * 4)
        buffer = pixels
        GLES20.glReadPixels(0, 0, width, height * 10, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
        // copyPixelsFromBuffer copies the RGBA bytes straight into the ARGB_8888 bitmap.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsFromBuffer(pixels)
        return bitmap
    }

    private fun instructionShowHideButtons(){
        // Posted to the UI thread on every drawn frame. It shows share and undo whenever any
        // coordinate is stored.
        runOnUiThread(Runnable {
            if (noAnchorCoordinates()) {
                updateShareUndoButtonVisibility(false)
            } else {
                updateShareUndoButtonVisibility(true)
                if (instructionInit) {
                    instrThreeLayout.visibility = GONE
                    cameraFrame.visibility = GONE
                    // firstTapped is set only after the instructions were initialised, which is
                    // what allows the begin-painting hint to follow a later reset.
                    if (!firstTapped) firstTapped = true
                }
            }
        })
    }

    /**
     * Whether no anchor coordinates are stored.
     */
    private fun noAnchorCoordinates(): Boolean {
        // Both the projected points and the world coordinates must be empty. A pending projection
        // result alone still counts as a stored coordinate.
        return coordHash.size == 0 && anchorWorldCoods.size == 0
    }

    private fun resetHintLayout(){
        // Alpha is restored because a swipe dismissal can leave the layout faded.
        hintLayout.visibility = INVISIBLE
        hintLayout.alpha = 1f
    }

    override fun onColorRemovedFromSlot(colorId: Int) {
        // reset the selected color once the palette is empty
        if (colorPaletteSharedViewModel.numberOfColorsAddedToPalette == 0) {
            mCurrentSelectedColorId = -1
        }

        // The color bar may not be added yet, since it is created in a posted block after the
        // palette fragment.
        if (colorBarFragment.isAdded) {
            colorBarFragment.refreshTabsData()
        }
    }

    override fun onColorAddedToNewPalette(colorId: Int) {
        colorBarFragment.refreshTabsData()
    }

    override fun onColorSlotSelected(colorId: Int) {
        // The view model looks up the color by id. If nothing is found, the previous color values
        // stay in place.
        mCurrentSelectedColor = mainARViewModel.getUnmanagedColorById(colorId)

        mCurrentSelectedColor?.let {
            mCurrentSelectedColorId = it.id.toInt()
            val rgb = it.getRGB()
            for (i in rgb.indices) {
                // Channels are copied without scaling. For example, RGB (255, 128, 0) becomes
                // 255f, 128f, 0f.
                colorArray[i] = rgb[i].toFloat()
            }
        }
    }

    override fun onKeepExploringColors() {
        colorBarFragment.refreshTabsData()
    }

    override fun onAddSlotIconTap() {
        // show the color bar when the add slot icon is tapped
        colorBarFragment.openColorBar()
    }

    override fun onDetailsExpanded() {
        colorDetailsExpanded = true
        updateToolbarTitle(R.string.title_color_details)
    }

    override fun onDetailsCollapsed() {
        colorDetailsExpanded = false
        updateToolbarTitle(R.string.title_instant_paint)
    }

    private fun requestPermissions() {
        // API 30 and above asks only for the camera. Lower levels also ask for external storage
        // read and write.
        ActivityCompat.requestPermissions(
            this, if (isAtLeastSDK(30)) cameraPermissions else allPermissions,
            REQUEST_ALL_PERMISSIONS
        )
    }

    /**
     * Only the camera permission is checked, so missing storage permissions do not block resuming.
     */
    private fun reEvaluatePermissions() : Boolean{
        for (permission in cameraPermissions) {
            if (!baseContext.hasPermission(permission)) return false
        }

        return true
    }

    /**
     * Values kept here outlive any single activity instance and are shared with other classes.
     * wallColoredPicture and coordinate are exposed as plain Java fields.
     */
    companion object {
        private const val FEATURE_POINT_THRESHOLD = 5000
        private const val MAX_NWB_LIMIT = 0.19f
        private const val MIN_NWB_LIMIT = 0.07f
        private const val TAP_DEPTH = 100.0f
        private const val INDICATOR_SCALE = 1.0f
        private const val NWB_FACTOR_SCALE = 1000.0f
        private const val PALETTE_HEIGHT_IN_DP = 130
        private const val REQUEST_ALL_PERMISSIONS = 1
        private const val RESOLUTION_FACTOR = 2
        private const val TEXTURE_HEIGHT = 1080
        private const val TEXTURE_WIDTH = 1920
        private const val LOW_LIGHT_INTENSITY = 0.3

        private val TAG = MainARActivity::class.java.simpleName

        /**
         * Pixel data shared between the view-model readback, the flood fill and the screen
         * capture. The last writer wins.
         */
        private var buffer: IntBuffer? = null

        private var frameCounter = 0

        @JvmField
        var wallColoredPicture: Bitmap? = null

        /**
         * Result of the most recent flood fill.
         */
        var filled = false

        @JvmField
        var coordinate = FloatArray(2)

        /**
         * Maximum number of stored points. Tapping and the limit dialog are both keyed to this
         * count.
         */
        private var anchorNumber = 100

        /**
         * Defaults that setInitialAspectRatio replaces with values derived from the screen width
         * before any GL setup.
         */
        private var IMAGE_WIDTH = 720
        private var IMAGE_HEIGHT = (720 * 1.77).toInt()
        private val allPermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )

        private val cameraPermissions = arrayOf(
            Manifest.permission.CAMERA
        )
    }

}
