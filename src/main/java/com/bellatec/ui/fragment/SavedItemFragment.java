/*
 * Shows the user's saved palettes in a vertical list and leaves most decisions to the injected
 * view model. Its LiveData fields set the visibility of the list, the empty state, the login and
 * register buttons, the delete button, the back arrow and the selection count, and every click
 * reaches it as a view id. Injection runs in onCreate, so the view model exists before
 * onCreateView hands it the adapter and delete tasks and subscribes to it. Palettes are fetched
 * when the view is created, on each resume, after palette-edit or successful login results, and
 * when a local sync-complete broadcast arrives. A swiped row leaves the list at once, and it is
 * marked for deletion only if its undo snackbar closes without undo.
 */
package com.bellatec.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatec.R;
import com.bellatec.adapter.SavedItemsAdapter;
import com.bellatec.adapter.SavedItemsAdapter_;
import com.bellatec.databinding.FragmentSavedItemsBinding;
import com.bellatec.dtomodels.sync.DeleteColorGroupTask;
import com.bellatec.dtomodels.sync.DeleteSingleColorTask;
import com.bellatec.model.palette.Palette;
import com.bellatec.service.ResponseReceiver;
import com.bellatec.ui.view.SpaceItemDecoration;
import com.bellatec.utility.ActivityExtensionsKt;
import com.bellatec.utility.Constants;
import com.bellatec.utility.Utility;
import com.bellatec.viewmodels.SavedItemsViewModel;
import com.bellatec.viewmodels.main.BottomNavViewModel;
import com.bellatec.viewmodels.main.MainNavigationTab;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SavedItemFragment extends MainNavigationFragment {
    private static final String LOG_TAG = SavedItemFragment.class.getCanonicalName();

    public static SavedItemFragment newInstance() {
        return new SavedItemFragment();
    }

    private ViewGroup emptyStateContainer;

    @Inject
    public BottomNavViewModel bottomNavViewModel;
    @Inject
    SavedItemsViewModel viewModel;

    private AppCompatTextView emptyStateInstructionsTextView;
    private SavedItemsAdapter savedItemsAdapter;
    private RecyclerView savedItemsRecyclerView;
    FragmentSavedItemsBinding binding;
    private ViewGroup rootView;
    private MaterialButton savedItemsLoginButton;
    private MaterialButton registerButton;
    private AppCompatImageView deleteButton;
    private AppCompatImageView backArrow;
    private TextView screenTitle;
    private AppCompatTextView selectCount;
    /**
     * Created once per view; enableLeftRightSwipe detaches it by attaching it to null and
     * re-attaches it to the list.
     */
    private ItemTouchHelper itemTouchHelper;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After this chain both injected view models are set, and onCreateView depends on
        // viewModel being present.
        Utility.getApplication(requireContext())
                .component()
                .myIdeasFactory()
                .create(this)
                .inject(this);
    }

    /**
     * Each is non-null only between onResume and onPause, because onPause unregisters it and
     * resets it to null.
     */
    private ResponseReceiver syncCompleteReceiver, syncStartedReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_saved_items, container, false);
        rootView = binding.contentSavedView.rootView;
        emptyStateContainer = binding.contentSavedView.emptyStateContainer;
        emptyStateInstructionsTextView = binding.contentSavedView.emptyStateInstructionsTextView;
        savedItemsRecyclerView = binding.contentSavedView.savedPaletteSlotsRecyclerView;
        savedItemsLoginButton=  binding.contentSavedView.savedItemsLoginButton;
        registerButton = binding.contentSavedView.savedItemsRegisterButton;
        deleteButton = binding.contentSavedView.savedItemsDeleteButton;
        backArrow = binding.contentSavedView.savedItemsBackArrow;
        screenTitle = binding.contentSavedView.screenTitle;
        selectCount = binding.contentSavedView.selectCount;
        // The fragment is the listener for all these controls, so each click goes through onClick
        // to the view model.
        binding.contentSavedView.saveItemsLoginSyncButton.setOnClickListener(this);
        binding.contentSavedView.saveItemsSyncButton.setOnClickListener(this);
        binding.contentSavedView.saveItemsDeleteAllButton.setOnClickListener(this);
        savedItemsLoginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        backArrow.setOnClickListener(this);
        // The adapter comes from the static factory of SavedItemsAdapter_ and is passed to the
        // view model as that type, so this cast holds only while getInstance_ returns that
        // subclass.
        savedItemsAdapter = SavedItemsAdapter_.getInstance_(requireActivity());
        viewModel.setSavedItemsAdapter((SavedItemsAdapter_) savedItemsAdapter);

        savedItemsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells RecyclerView that its own size does not change with adapter content, so content
        // changes do not relayout the whole list.
        savedItemsRecyclerView.setHasFixedSize(true);

        int spacing = getResources().getDimensionPixelOffset(R.dimen.activity_margin);
        savedItemsRecyclerView.addItemDecoration(new SpaceItemDecoration(spacing));

        // Swipe-to-delete starts out active; the view model can later switch it off and on through
        // getEnableLeftRightSwipe.
        itemTouchHelper = new ItemTouchHelper(getItemTouchHelperCallback());
        itemTouchHelper.attachToRecyclerView(savedItemsRecyclerView);

        // Both delete tasks take the activity as context and are rebuilt with each new view.
        viewModel.setDeleteSingleColorTask(new DeleteSingleColorTask(requireActivity(),viewModel.tokensDataSource));
        viewModel.setDeleteColorGroupTask(new DeleteColorGroupTask(requireActivity()));

        // Observers are tied to the view lifecycle owner, so they stop when this view is destroyed
        // and a new view subscribes again.
        subscribeToPalettesData();

        // On first display palettes are fetched twice, here and again in onResume.
        fetchSavedPalettes();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        bottomNavViewModel.setNavTab(MainNavigationTab.MY_IDEAS);
        // Receivers are registered here and removed in onPause, so sync broadcasts update the list
        // only while the fragment is resumed.
        setupSyncStartedBroadcastReceiver();
        setupSyncCompletionBroadcastReceiver();
        fetchSavedPalettes();
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause and nulling the fields lets the next onResume build
        // and register fresh receivers.
        if(syncCompleteReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(syncCompleteReceiver);
            syncCompleteReceiver = null;
        }
        if(syncStartedReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(syncStartedReceiver);
            syncStartedReceiver = null;
        }
        super.onPause();
    }

    protected String getScreenName() {
        return getString(R.string.analytics_screen_name_saved_items);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Editing a palette refreshes on any result code, while a login refreshes only when the
        // result is RESULT_OK.
        switch (requestCode) {
            case Constants.ActivityRequestCodes.ACTIVITY_REQUEST_CODE_EDIT_PALETTE:
                Log.d(LOG_TAG, "Got back success result for editing palette");
                fetchSavedPalettes();
                break;
            case Constants.ActivityRequestCodes.ACTIVITY_REQUEST_CODE_MYSW_LOGIN:
                if (resultCode == Activity.RESULT_OK) {
                    Log.d(LOG_TAG, "Got back success result for login");
                    fetchSavedPalettes();
                }
                break;
            default:
                break;
        }
        // The base class also receives every result after the refresh handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Base-class click handling runs first, then the view model chooses the action from the
        // view id alone.
        super.onClick(v);
        viewModel.handleViewClicked(v.getId());
    }

    private void subscribeToPalettesData() {

        // Each observer only copies a view-model value onto views; here an emitted value is passed
        // to an extension function that starts an activity.
        viewModel.startWithIntentData.observe(getViewLifecycleOwner(), intentData -> {
            ActivityExtensionsKt.startActivityWith(requireActivity(),intentData);
        });
        viewModel.setSelectCount.observe(getViewLifecycleOwner(), s -> selectCount.setText(s));

        viewModel.emptyStateContainerVisibility.observe(getViewLifecycleOwner(), visibility -> {
            emptyStateContainer.setVisibility(visibility);
        });

        viewModel.emptyStateTextView.observe(getViewLifecycleOwner(), id -> {
            emptyStateInstructionsTextView.setText(id);
        });

        viewModel.recyclerViewVisibility.observe(getViewLifecycleOwner(), visibility -> {
            savedItemsRecyclerView.setVisibility(visibility);
        });

        // One visibility value drives three controls together: login, register and the login-sync
        // button.
        viewModel.loginButtonVisibility.observe(getViewLifecycleOwner(), visibility -> {
            savedItemsLoginButton.setVisibility(visibility);
            registerButton.setVisibility(visibility);
            binding.contentSavedView.saveItemsLoginSyncButton.setVisibility(visibility);
        });
        // The emitted value is ignored; any emission sets the adapter on the list.
        viewModel.recyclerViewSetAdapter.observe(getViewLifecycleOwner(), b -> {
            savedItemsRecyclerView.setAdapter(savedItemsAdapter);
        });

        viewModel.getDeleteButtonVisibility().observe(getViewLifecycleOwner(), visibility -> {
            deleteButton.setVisibility(visibility);
        });
        viewModel.getBackArrowVisibility().observe(getViewLifecycleOwner(), visibility -> {
            backArrow.setVisibility(visibility);
        });
        viewModel.getSelectCountVisibility().observe(getViewLifecycleOwner(), visibility -> {
            selectCount.setVisibility(visibility);
        });
        viewModel.getScreenTitleVisibility().observe(getViewLifecycleOwner(), visibility -> {
            screenTitle.setVisibility(visibility);
        });
        viewModel.getEnableLeftRightSwipe().observe(getViewLifecycleOwner(), b -> {
            enableLeftRightSwipe(b);
        });
    }

    private void enableLeftRightSwipe(Boolean b) {
        // true attaches the touch helper to the list; false attaches it to null, which removes
        // swipe handling until true arrives again.
        itemTouchHelper.attachToRecyclerView( b? savedItemsRecyclerView : null);
    }

    private void fetchSavedPalettes() {
        viewModel.fetchSavedPalettes();
    }

    /**
     * Register BroadcastReceiver that logs when sync process starts
     */
    private void setupSyncStartedBroadcastReceiver() {
        IntentFilter filter = new IntentFilter(Constants.ActivityActionCodes.ACTIVITY_ACTION_CODE_SYNC_PROCESS_STARTED);
        // The receiver is created only when missing, so repeated resumes without a pause do not
        // stack extra receivers.
        if (syncStartedReceiver == null) {
            syncStartedReceiver = new ResponseReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Log.d(LOG_TAG, "Sync Started");
                    // Apart from logging, it only delegates to ResponseReceiver.
                    super.onReceive(context, intent);
                }
            };
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(syncStartedReceiver, filter);
        }
    }

    /**
     * Register BroadcastReceiver to update UI when sync process completes
     */
    private void setupSyncCompletionBroadcastReceiver() {
        IntentFilter filter = new IntentFilter(Constants.ActivityActionCodes.ACTIVITY_ACTION_CODE_SYNC_PROCESS_COMPLETE);
        // Creation is skipped when a receiver already exists, but the registration below runs on
        // every call.
        if (syncCompleteReceiver == null) {
            syncCompleteReceiver = new ResponseReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Log.d(LOG_TAG, "Sync Completed");
                    // A finished sync reloads the saved palettes through the view model.
                    viewModel.fetchSavedPalettes();
                    super.onReceive(context, intent);
                }
            };
        }
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(syncCompleteReceiver, filter);
    }


    /**
     * The callback is swipe-only: drag flags are 0, so onMove never reorders, and a swipe either
     * way deletes the row.
     */
    private ItemTouchHelper.SimpleCallback getItemTouchHelperCallback() {

        return new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder) {
                // With 5 items, position 4 returns 0 and cannot be swiped, while positions 0 to 3
                // keep the left and right directions.
                final int position = viewHolder.getAdapterPosition();   // Position of the swiped item
                final int itemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();  // Number of items in the adapter

                // Checks whether swiped view is last in the list
                return (position == itemCount-1) ? 0 : super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // A one-element array lets the undo lambda set a flag that onDismissed reads
                // later, since captured locals must be effectively final.
                final boolean[] onUndoClicked = {false};
                final int position = viewHolder.getAdapterPosition();
                Log.d(LOG_TAG, "Swiped item: " + position);

                // The row leaves the adapter at once; the view model only holds the palette until
                // the snackbar outcome is known.
                Palette deletedItem = savedItemsAdapter.removeItemAt(position);
                viewModel.setDeletedItem(deletedItem);
                Snackbar snackbar = getInfoSnackbar(rootView, getString(R.string.item_deleted),
                        view ->{
                            Log.d(LOG_TAG, "Undo clicked");
                            onUndoClicked[0] = true;
                            // Undo puts the palette back at the position captured when it was
                            // swiped.
                            savedItemsAdapter.addItemAt(position, deletedItem);
                        });
                snackbar.addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        super.onDismissed(snackbar, event);
                        // onDismissed also runs after the undo action is tapped, so this flag
                        // separates undo from timeout or any other dismissal.
                        if(!onUndoClicked[0]) {
                            Log.d(LOG_TAG, "Snackbar dismissed. Deleting item for good.");
                            List<Integer> itemIdsToDelete = new ArrayList<>();
                            // A null palette marks nothing for deletion, but the delete analytics
                            // event below is still logged.
                            if(deletedItem != null) {
                                itemIdsToDelete.add(deletedItem.getId());
                                viewModel.markPalettesForDeletion(itemIdsToDelete);
                            }
                            viewModel.logEvent(R.string.analytics_saved_colors_delete_trigger_delete_palette);
                        }
                    }
                });
                snackbar.show();
            }

        };
    }

    @VisibleForTesting
    Snackbar getInfoSnackbar(View rootView, String message, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(rootView,message, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.undo, listener);
        View sbView = snackbar.getView();
        sbView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rounded_corners_background_dark_gray, null));
        // Uses the Material snackbar's own message view id to restyle its text.
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        snackbar.setActionTextColor(Color.WHITE);
        return snackbar;
    }


}
