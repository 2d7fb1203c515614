/*
 * Shows one catalogue item above the user's jobs so a quantity of that item can be set per job,
 * and lets the user open a dialog to create a new job. onCreate injects dependencies and builds
 * the view model from the CAT_NO and ITEM_NO arguments. onViewCreated wires the views and shows a
 * spinner until the view model's product arrives. Each onResume subscribes to the jobs stream, and
 * every emission refills the adapter newest first. Quantity edits in the rows go back to the view
 * model through onQuantityChangedListener. Screen-view analytics switch between the add-to-job and
 * new-job screens depending on whether the dialog is showing.
 */
package com.brinono.icat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.icat.R;
import com.brinono.icat.adapters.AddToJobRecyclerViewAdapter;
import com.brinono.icat.adapters.ProductItemViewConfigurator;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.analytics.AnalyticsScreen;
import com.brinono.icat.catalogue.CatalogueRepository;
import com.brinono.icat.catalogue.model.ProductWithItem;
import com.brinono.icat.fragments.stacks.StackContentFragment;
import com.brinono.icat.jobs.Job;
import com.brinono.icat.jobs.JobsClient;
import com.brinono.icat.utils.Injector;
import com.brinono.icat.utils.RealmJobListExtKt;
import com.brinono.icat.utils.fragments.FragmentutilsKt;
import com.brinono.icat.viewmodels.ProductItemViewModel;
import com.brinono.icat.views.ProductItemView;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class AddItemToJobsFragment extends StackContentFragment implements AddToJobRecyclerViewAdapter.OnQuantityChangedListener, AddJobFragment.AddJobListener {

    /**
     * Tag for the new-job dialog in the child fragment manager; the resume hook in onCreate looks
     * up the same "Add Job" text, so the two must stay equal.
     */
    public static final String ADD_JOB_TAG = "Add Job";
    /**
     * Argument keys written by newInstance and read in onCreate; a missing CAT_NO reads as "", a
     * missing ITEM_NO as null.
     */
    static final String ITEM_NO = "ITEM_NO";
    static final String CAT_NO = "CAT_NO";
    private RecyclerView recyclerView;

    private AddToJobRecyclerViewAdapter recyclerViewAdapter;

    private View noJobsContainer;

    private Button newJobButton;

    /**
     * These three fields stay null until Injector fills them in onCreate, so nothing may use them
     * earlier; they are package-private so AddItemToJobsFragment_MembersInjector can assign them.
     */
    @Inject
    JobsClient jobsClient;
    @Inject
    CatalogueRepository catalogueRepository;
    @Inject
    AnalyticsLogger analyticsLogger;
    /**
     * Obtained through ViewModelProvider scoped to this fragment, so the same instance is returned
     * when the fragment is recreated with the same owner.
     */
    private AddItemToJobsViewModel viewModel;

    ProductItemView itemView;
    View loadingSpinner;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Injector.Companion.get().inject(this);

        // Runs on every resume: if the new-job dialog is still attached, the New_Job screen is
        // logged, otherwise Add_To_Job, so analytics match what is on screen.
        FragmentutilsKt.doOnResume(this, () -> {
            if (getChildFragmentManager().findFragmentByTag("Add Job") != null) {
                analyticsLogger.logScreenView(AnalyticsScreen.New_Job);
            } else {
                analyticsLogger.logScreenView(AnalyticsScreen.Add_To_Job);
            }
            return Unit.INSTANCE;
        });

        // getArguments() is null unless the fragment was built through newInstance (or given
        // arguments another way), and this line would then throw.
        AddItemToJobsViewModelFactory factory = new AddItemToJobsViewModelFactory(getArguments().getString(CAT_NO, ""),
                getArguments().getString(ITEM_NO), jobsClient, catalogueRepository);
        viewModel = new ViewModelProvider(this, factory).get(AddItemToJobsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_item_to_jobs, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.add_to_job_recycler_view);
        noJobsContainer = view.findViewById(R.id.noJobsContainer);
        newJobButton = view.findViewById(R.id.newJobButton);
        itemView = view.findViewById(R.id.expandable_item_view);
        loadingSpinner = view.findViewById(R.id.loading_spinner);

        // The item view stays hidden behind the spinner until the product observer below fires.
        itemView.setVisibility(View.INVISIBLE);
        loadingSpinner.setVisibility(View.VISIBLE);

        recyclerViewAdapter = new AddToJobRecyclerViewAdapter(this);
        // With no item animator, rows rebind without change animations when jobs or quantities are
        // reset.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(recyclerViewAdapter);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);

        newJobButton.setOnClickListener(this::onNewJobClicked);

        // Observed with the view lifecycle owner, so updates stop once the view is destroyed; each
        // product emission reveals the item view, configures it, and reapplies the item number to
        // the adapter, because the jobs may have loaded first.
        viewModel.getProductWithItem().observe(getViewLifecycleOwner(), item -> {
            itemView.setVisibility(View.VISIBLE);
            loadingSpinner.setVisibility(View.INVISIBLE);
            configureItemView(item);
            updateJobsAdapter();
        });
    }

    private void onNewJobClicked(View view) {
        onAddNewJob();

    }

    private void configureItemView(ProductWithItem productWithItem) {
        // A fresh ProductItemViewModel is built for each product emission and bound to the item
        // view with a price accessory.
        ProductItemViewModel productItemViewModel = new ProductItemViewModel(jobsClient, null, productWithItem, null);
        ProductItemViewConfigurator.configureWithPriceAccessoryView(getActivity(), itemView, productItemViewModel);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentutilsKt.configureAppBar(this, "Add to Job", true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_add_to_jobs, menu);
    }

    /**
     * The newJob menu entry opens the same dialog as the no-jobs button; any other item falls
     * through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.newJob: {
                onAddNewJob();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void onAddNewJob() {
        // The resume hook only logs when this fragment resumes, so the opening of the dialog is
        // logged here.
        analyticsLogger.logScreenView(AnalyticsScreen.New_Job);
        AddJobFragment fragment = AddJobFragment.newInstance(this);
        fragment.show(getChildFragmentManager(), ADD_JOB_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Jobs are delivered on the main thread so the adapter and views can be touched in
        // onJobsLoaded; the observer is also handed to the inherited subscribe method.
        LambdaObserver<List<Job>> observer = new LambdaObserver<>(this::onJobsLoaded, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        jobsClient.getJobsObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        subscribe(observer);
    }

    /**
     * Rows are replaced with the list sorted newest first, then the item number is reapplied so
     * the new rows show this item; an empty list hides the list and shows the no-jobs container
     * with its new-job button.
     */
    private void onJobsLoaded(List<Job> jobs) {
        recyclerViewAdapter.setItems(RealmJobListExtKt.sortedNewestFirst(jobs));

        updateJobsAdapter();

        if (jobs.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            noJobsContainer.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noJobsContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Passes the view model's item number to the adapter; called both on job load and on product
     * arrival, since either may come first.
     */
    private void updateJobsAdapter() {
        recyclerViewAdapter.setSelectedItemNo(viewModel.getItemNo());
    }

    @Override
    public void onQuantityChangedListener(@NotNull Job job, int quantity) {
        viewModel.itemQuantityChanged(quantity, job);
    }

    @Override
    public void jobAdded(Job job) {
    }

    @Override
    public void addJobDismissed() {
        analyticsLogger.logScreenView(AnalyticsScreen.Add_To_Job);
    }

    /**
     * The way to create this fragment: it stores both numbers under the keys onCreate reads.
     */
    public static AddItemToJobsFragment newInstance(String itemNo, String catNo) {
        Bundle arguments = new Bundle();
        arguments.putString(ITEM_NO, itemNo);
        arguments.putString(CAT_NO, catNo);
        AddItemToJobsFragment fragment = new AddItemToJobsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


}
