/*
 * Shows the list of club events. The activity injects its dependencies, inflates a view binding,
 * tints the status bar, registers a screen-view log with doOnResume and puts a Compose tree into
 * the binding's container. ClubEventsList turns the model's Rx observables and LiveData into
 * Compose state. It works out how far the toolbar has collapsed from the list's scroll position
 * and passes both to ClubEventsListContent. The filter controls write back to the model, and
 * tapping an event opens ClubEventDetailsActivity with that event's documentId.
 */
package com.brinono.icat.eventcalendar

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.LocalContext
import com.brinono.icat.ICatBaseActivity
import com.brinono.icat.R
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.databinding.ActivityClubEventListBinding
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.utils.fragments.setStatusBarTint
import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Inject
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Slider
import androidx.compose.material.Switch
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import arrow.core.None
import arrow.core.Option
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.Dimen
import com.brinono.icat.compose.ICatTheme
import com.brinono.icat.icatbuy.LoadingState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Surface

class ClubEventListActivity : ICatBaseActivity() {
    private var viewBindingRef: ActivityClubEventListBinding? = null
    /**
     * Reading this before onCreate assigns viewBindingRef throws IllegalStateException, not a null
     * dereference.
     */
    private val viewBinding get() = viewBindingRef ?: error("view binding does not currently exist")

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var clubEventListViewModelFactoryProducer: ((SavedStateRegistryOwner) -> ClubEventListViewModelFactory)

    /**
     * The factory lambda runs lazily, on the first read of viewModel. That read happens in
     * setContent, after injection, so the lateinit producer is already set. Reading viewModel
     * before inject would throw UninitializedPropertyAccessException.
     */
    private val viewModel: ClubEventListViewModel by viewModels<ClubEventListViewModelImpl> {
        clubEventListViewModelFactoryProducer(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before anything reads analyticsLogger or viewModel, since both depend on
        // lateinit fields filled here.
        Injector.get().inject(this)

        viewBindingRef = ActivityClubEventListBinding.inflate(layoutInflater).apply {
            setContentView(root)
            setStatusBarTint(
                resources.getColor(R.color.background_secondary_surface, theme),
                true
            )
            // Hands doOnResume a callback that logs the Club_Events_List screen view.
            doOnResume {
                analyticsLogger.logScreenView(AnalyticsScreen.Club_Events_List)
            }
            clubEventListContainer.setContent {
                val context = LocalContext.current
                // The context comes from the composition, and only the clicked event's documentId
                // is passed on to the details screen.
                ClubEventsList(
                    model = viewModel,
                    onClubEventClicked = { clubEvent ->
                        startActivity(ClubEventDetailsActivity.getIntent(context, clubEvent.documentId))
                    }
                )
            }
        }
    }
}

/**
 * The order of this list sets the order of the tabs, and EventTypeTabs uses indexOf on it for the
 * selected index. A filter missing from the list gives index -1.
 */
private val eventTypeFilters by lazy(EventTypeFiltersInitializer)
/**
 * Toolbar heights are in dp, so the toolbar can shrink by 176 − 72 = 104dp as the list scrolls.
 */
private const val minToolbarHeight = 72f
private const val maxToolbarHeight = 176f

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ClubEventsList(
  model: ClubEventListViewModel,
  onClubEventClicked: (ClubEvent) -> Unit,
) {
  // The arguments are the values shown until each stream first emits.
  val stateFilter by model.stateFilterObservable.subscribeAsState(StateFilter.All)
  val eventsForMe by model.eventsForMe.observeAsState(false)
  val eventTypeFilter by model.eventTypeFilter.observeAsState(EventTypeFilter.All)
  val lifecycleOwner = LocalLifecycleOwner.current
  // remember keeps one events stream for the life of this composition. Without it, every
  // recomposition would call observeEvents again and resubscribe, and the list would drop back to
  // Loading. Because remember has no key, a later change of lifecycleOwner is not picked up.
  val li = remember { model.observeEvents(lifecycleOwner) }
  val events by li.subscribeAsState(LoadingState.Loading())
  // While the tier is None, getOrNull gives null and the toolbar leaves out its tier row.
  val accountTier by model.accountTierObservable.subscribeAsState(None)

  ICatTheme {
    val listState = rememberLazyListState()
    val collapseRange = with(LocalDensity.current) {
      (maxToolbarHeight.dp.toPx() - minToolbarHeight.dp.toPx())
    }
    // fully collapsed once the first item has scrolled away
    val collapseFraction = when {
      // Inside the first item the fraction is the scroll offset divided by the range. At density 2
      // the range is 208px, so an offset of 104px gives 0.5. It can go above 1 if the first item
      // is taller than the range; EventsToolbar clamps it.
      listState.firstVisibleItemIndex > 0 -> 1f
      else -> listState.firstVisibleItemScrollOffset / collapseRange
    }
    // Providing null removes the overscroll effect from everything inside, list included.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
      ClubEventsListContent(
        model = model,
        onClubEventClicked = onClubEventClicked,
        listState = listState,
        collapseFraction = collapseFraction,
        events = events,
        stateFilter = stateFilter,
        eventsForMe = eventsForMe,
        eventTypeFilter = eventTypeFilter,
        accountTier = accountTier,
      )
    }
  }
}

/**
 * The events screen under the theme: the collapsing toolbar, then the list, whose pinned header
 * holds the event type tabs, the state filter and the for-me switch. Each control writes its choice
 * back to the model, which feeds the filtered events in again.
 */
@Composable
private fun ClubEventsListContent(
  model: ClubEventListViewModel,
  onClubEventClicked: (ClubEvent) -> Unit,
  listState: LazyListState,
  collapseFraction: Float,
  events: LoadingState<List<ClubEvent>>,
  stateFilter: StateFilter,
  eventsForMe: Boolean,
  eventTypeFilter: EventTypeFilter,
  accountTier: Option<ClubBrinonoTier>,
) {
  Column {
    EventsToolbar(
      scrollOffset = collapseFraction,
      accountTier = accountTier.getOrNull(),
    )

    // The same listState drives both this list and the collapse fraction above, so the toolbar
    // follows this list's scrolling.
    LazyClubEventsList(
      accountTier = accountTier,
      events = events,
      onClubEventClicked = onClubEventClicked,
      state = listState,
      header = {
        Column(modifier = Modifier.fillMaxWidth()) {
          EventTypeTabs(
            selectedEventTypeFilter = eventTypeFilter,
            onSelectionChange = { model.eventTypeFilter.value = it },
          )
          Row(
            modifier = Modifier
              .fillMaxWidth()
              .padding(horizontal = Dimen.medium, vertical = Dimen.small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // The chosen state is saved by the model, so it is the one shown on the next visit.
            StateSelector(
              selectedStateFilter = stateFilter,
              onSelectionChange = { model.stateFilter = it },
            )
            SwitchWithLabel(
              label = "For me",
              state = eventsForMe,
              onStateChange = { model.eventsForMe.value = it },
            )
          }
        }
      },
    )
  }
}

/**
 * The pinned header of the events list: an opaque strip, so rows scrolling under it don't show
 * through.
 */
@Composable
internal fun ClubEventListHeaderContent(header: @Composable () -> Unit) {
  Surface(
    modifier = Modifier.fillMaxWidth(),
    color = colorResource(R.color.background_secondary_surface),
    content = header,
  )
}

/**
 * Each of these three extensions calls a composable held in ClubEventListActivitySingletons with
 * the current LazyItemScope.
 */
@Composable
internal fun LazyItemScope.ClubEventsListLoadingContent() =
  ClubEventListActivitySingletons.lambda_2(this)

@Composable
internal fun LazyItemScope.ClubEventsListErrorContent() =
  ClubEventListActivitySingletons.lambda_3(this)

@Composable
internal fun LazyItemScope.ClubEventsListEmptyList() =
  ClubEventListActivitySingletons.lambda_4(this)

@Composable
fun EventTypeTabs(
  modifier: Modifier = Modifier,
  selectedEventTypeFilter: EventTypeFilter,
  onSelectionChange: (EventTypeFilter) -> Unit
) {
  TabRow(
    selectedTabIndex = eventTypeFilters.indexOf(selectedEventTypeFilter),
    modifier = modifier,
    backgroundColor = colorResource(R.color.white),
    contentColor = colorResource(R.color.icat_green),
  ) {
    eventTypeFilters.forEach { filter ->
      Tab(
        selected = filter == selectedEventTypeFilter,
        onClick = { onSelectionChange(filter) },
        selectedContentColor = colorResource(R.color.icat_black),
        unselectedContentColor = colorResource(R.color.icat_black),
      ) {
        Text(
          when (filter) {
            EventTypeFilter.All -> "All"
            EventTypeFilter.Online -> "Online"
            EventTypeFilter.InPerson -> "In Person"
          },
          modifier = Modifier.padding(Dimen.medium),
        )
      }
    }
  }
}

@Preview(showBackground = true)
@Composable
fun EventsTabs_Preview() {
  // The preview keeps its own selection state so the tabs can be clicked in interactive mode.
  var selected by remember { mutableStateOf<EventTypeFilter>(EventTypeFilter.All) }

  ICatTheme {
    EventTypeTabs(
      selectedEventTypeFilter = selected,
      onSelectionChange = {
        selected = it
      }
    )
  }
}

@Composable
fun EventsToolbar(
  scrollOffset: Float,
  accountTier: ClubBrinonoTier?,
) {
  // Callers may pass values outside 0..1 (for example from a tall first item), so everything below
  // uses the clamped fraction.
  val fraction = scrollOffset.coerceIn(0f, 1f)
  // The toolbar height goes linearly from 176dp down to 72dp. At fraction 0.5 it is 124dp.
  val toolbarHeight = lerp(maxToolbarHeight.dp, minToolbarHeight.dp, fraction)
  // the calendar icon is gone after the first 40% of the collapse
  val calendarAlpha = (1 - 2.5f * fraction).coerceIn(0f, 1f)
  // The title finishes shrinking halfway through the collapse. At fraction 0.25, titleFraction is
  // 0.5 and the title is lerp(36, 24, 0.5) = 30dp. From fraction 0.5 on, it stays at 24dp.
  val titleFraction = fraction / 0.5f
  val startPadding = lerp(Dimen.medium, Dimen.medium, titleFraction.coerceIn(0f, 1f))
  val titleSize = lerp(36.dp, 24.dp, titleFraction.coerceIn(0f, 1f))

  TopAppBar(
    modifier = Modifier.height(toolbarHeight),
    backgroundColor = colorResource(id = R.color.background_secondary_surface),
    elevation = 0.dp,
  ) {
    Column(
      modifier = Modifier
        .weight(1f)
        .padding(start = startPadding),
    ) {
      Text(
        "Club Events",
        Modifier,
        fontSize = with(LocalDensity.current) { titleSize.toSp() },
        style = ICatTheme.typography.heading,
      )

      // The tier row is added only when the tier is known. Its presence changes the column's
      // height inside the shrinking toolbar.
      if (accountTier != null) {
        Row(
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Text("Your Tier  ", fontSize = 14.sp)
          ClubTierIndicator(
            tier = accountTier,
            fontSize = 14.sp,
          )
        }
      }
    }

    Image(
      painter = painterResource(id = R.drawable.calendar_image),
      contentDescription = "Calendar icon",
      modifier = Modifier
        .padding(
          horizontal = Dimen.medium,
          vertical = Dimen.small,
        )
        .alpha(calendarAlpha),
    )
  }
}

@Preview
@Composable
fun EventsToolbar_PreviewOpen() {
  val scrollOffset = remember { mutableStateOf(0f) }
  ICatTheme {
    Column {
      // The Slider's default range of 0..1 matches the fraction range EventsToolbar expects, so
      // dragging it steps through the whole collapse.
      Slider(
        value = scrollOffset.value,
        onValueChange = {
          scrollOffset.value = it
        },
      )

      EventsToolbar(scrollOffset.value, ClubBrinonoTier.Crew)
    }
  }
}

@Composable
fun LazyClubEventsList(
  accountTier: Option<ClubBrinonoTier>,
  events: LoadingState<List<ClubEvent>>,
  onClubEventClicked: (ClubEvent) -> Unit,
  modifier: Modifier = Modifier,
  header: @Composable () -> Unit = {},
  state: LazyListState = rememberLazyListState(),
  contentPadding: PaddingValues = PaddingValues(0.dp),
) {
  // Callers who don't pass a state get one remembered here. The collapse fraction in
  // ClubEventsList works only because it supplies its own listState.
  LazyColumn(
    modifier = modifier,
    state = state,
    contentPadding = contentPadding,
    horizontalAlignment = Alignment.CenterHorizontally,
    // The rows for each loading state come from LazyClubEventsListContent.
    content = LazyClubEventsListContent(events, header, accountTier, onClubEventClicked),
  )
}

@Preview
@Composable
fun LazyClubEventsList_Loading() {
  ICatTheme {
    LazyClubEventsList(
      accountTier = None,
      events = LoadingState.Loading(),
      header = {},
      onClubEventClicked = {},
    )
  }
}

@Composable
private fun SwitchWithLabel(
  label: String,
  state: Boolean,
  onStateChange: (Boolean) -> Unit,
) {
  // It is remembered so the ripple's press state survives recomposition.
  val interactionSource = remember { MutableInteractionSource() }
  Row(
    modifier = Modifier
      .clickable(
        interactionSource = interactionSource,
        indication = ripple(),
        role = Role.Switch,
      ) {
        // Tapping anywhere on the row asks for the opposite of the state passed in. Nothing is
        // stored here, so the switch changes only when the caller passes back a new state.
        onStateChange(!state)
      }
      .padding(start = Dimen.small),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      label,
      fontWeight = FontWeight.Bold,
    )

    // A padding-only Spacer puts a Dimen.small gap between the label and the switch.
    Spacer(modifier = Modifier.padding(start = Dimen.small))

    Switch(
      checked = state,
      onCheckedChange = { onStateChange(it) },
      colors = ICatTheme.switchColors
    )
  }
}
