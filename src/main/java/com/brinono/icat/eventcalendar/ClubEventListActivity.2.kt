package com.brinono.icat.eventcalendar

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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Slider
import androidx.compose.material.Switch
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple.rememberRipple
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
import b2.b0_2
import arrow.core.None as b_2
import arrow.core.Option as c_2
import com.brinono.icat.R
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.Dimen
import com.brinono.icat.compose.ICatTheme
import com.brinono.icat.icatbuy.LoadingState
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.hours

/**
 * This order is both the tab order and the source of selectedTabIndex. A filter missing from this
 * list gives index -1.
 */
private val eventTypeFilters by lazy {
  listOf(
    EventTypeFilter.All,
    EventTypeFilter.Mine,
    EventTypeFilter.Entered,
    EventTypeFilter.NotEntered,
  )
}
private const val minToolbarHeight = 72f
private const val maxToolbarHeight = 176f

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ClubEventsList(
  model: ClubEventListViewModel,
  onClubEventClicked: (ClubEvent) -> Unit,
) {
  val stateFilter by model.stateFilterObservable.subscribeAsState(StateFilter.All)
  val eventsForMe by model.eventsForMe.observeAsState(false)
  val eventTypeFilter by model.eventTypeFilter.observeAsState(EventTypeFilter.All)
  val lifecycleOwner = LocalLifecycleOwner.current
  // remember keeps one observeEvents call per entry into composition. Without it, every
  // recomposition would build a new stream and subscribe to it again.
  val li = remember { model.observeEvents(lifecycleOwner) }
  val events by li.subscribeAsState(LoadingState.Loading())
  val accountTier by model.accountTierObservable.subscribeAsState(b_2.a)

  ICatTheme {
    val listState = rememberLazyListState()
    // The collapse range is in pixels: 176 - 72 = 104dp. At density 2 that is 208px, so a 104px
    // offset gives a fraction of 0.5.
    val collapseRange = with(LocalDensity.current) {
      (maxToolbarHeight.dp.toPx() - minToolbarHeight.dp.toPx())
    }
    // fully collapsed once the first item has scrolled away
    val collapseFraction = when {
      // The offset fraction is not clamped here, so it can rise above 1 while item 0 is still
      // visible. EventsToolbar clamps it.
      listState.firstVisibleItemIndex > 0 -> 1f
      else -> listState.firstVisibleItemScrollOffset / collapseRange
    }
    // Providing null removes the overscroll effect from the list underneath.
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
      )
    }
  }
}

@Composable
fun EventTypeTabs(
  modifier: Modifier = Modifier,
  selectedEventTypeFilter: EventTypeFilter,
  onSelectionChange: (EventTypeFilter) -> Unit
) {
  // indexOf uses equality, so the selected filter must be one of the four listed instances.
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
            EventTypeFilter.Mine -> "Created by me"
            EventTypeFilter.Entered -> "Entered"
            EventTypeFilter.NotEntered -> "Not entered"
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
  // The explicit type parameter lets the state later hold any filter, not only All.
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
  // Callers may pass values outside 0..1, such as raw scroll fractions or slider values. Clamping
  // keeps the height between 72dp and 176dp.
  val fraction = scrollOffset.coerceIn(0f, 1f)
  val toolbarHeight = lerp(maxToolbarHeight.dp, minToolbarHeight.dp, fraction)
  // the calendar icon is gone after the first 40% of the collapse
  val calendarAlpha = (1 - 2.5f * fraction).coerceIn(0f, 1f)
  // The title finishes shrinking halfway through the collapse. For example, a fraction of 0.25
  // gives 0.5 here and a 30dp title.
  val titleFraction = fraction / 0.5f
  val startPadding = lerp(Dimen.medium, Dimen.medium, titleFraction.coerceIn(0f, 1f))
  // The size is lerped as dp and turned into sp below, so the title follows the toolbar height
  // rather than the font scale.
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

      // With no tier, the tier row is left out entirely.
      if (accountTier != null) {
        Row(
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // The trailing spaces are the only gap between the label and the indicator.
          Text("Your Tier  ", fontSize = 14.sp)
          ClubTierIndicator(
            tier = accountTier,
            resMargin = 14.sp,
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
      // The Slider's default range of 0 to 1 matches the collapse fraction the toolbar expects.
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
  accountTier: c_2<ClubBrinonoTier>,
  events: LoadingState<List<ClubEvent>>,
  onClubEventClicked: (ClubEvent) -> Unit,
  modifier: Modifier = Modifier,
  header: @Composable () -> Unit = {},
  state: LazyListState = rememberLazyListState(),
  contentPadding: PaddingValues = PaddingValues(0.dp),
) {
  LazyColumn(
    modifier = modifier,
    state = state,
    contentPadding = contentPadding,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The header is always item 0, so any loading, error or empty message appears below it. It
    // scrolls away with the rows.
    item(key = "Header") {
      header()
    }

    // Loading, error and empty each show one keyed item. Loaded rows are keyed by ClubEvent.id, so
    // ids must be unique within a list, because LazyColumn rejects duplicate keys.
    when (events) {
      is LoadingState.Loading -> item(key = "Loading") { CircularProgressIndicator() }
      is LoadingState.Error -> item(key = "Error") { Text("Soz, bro! Couldn't load those events.") }
      is LoadingState.Loaded -> when {
        // An empty loaded list shows a message instead of no rows at all.
        events.result.isEmpty() -> item(key = "LoadedEmpty") {
          Text(
            text = "Oops!\n\nLooks like you haven't participated in any club events...",
          )
        }

        else -> items(events.result, key = { it.id }) { clubEvent ->
          Column(
            modifier = Modifier
              .fillMaxWidth()
              .clickable { onClubEventClicked(clubEvent) },
          ) {
            // Long titles are cut to one line so every row keeps the same height.
            Text(
              text = clubEvent.title,
              maxLines = 1,
            )
          }
        }
      }

      else -> Unit
    }
  }
}

@Preview
@Composable
fun LazyClubEventsList_Loading() {
  ICatTheme {
    LazyClubEventsList(
      accountTier = b_2.a,
      events = LoadingState.Loading(),
      header = {},
      onClubEventClicked = {},
    )
  }
}

@Preview
@Composable
fun LazyClubEventsList_LoadedEmpty() {
  ICatTheme {
    LazyClubEventsList(
      accountTier = b_2.a,
      events = LoadingState.Loaded(emptyList()),
      header = {},
      onClubEventClicked = {},
    )
  }
}

@Preview
@Composable
fun LazyClubEventsList_Loaded() {
  ICatTheme {
    LazyClubEventsList(
      accountTier = b_2.a,
      events = LoadingState.Loaded(
        with(Clock.System.now()) {
          listOf(
            ClubEvent(
              clubId = 0,
              title = "Test Event - 1",
              timeRange = this.rangeTo(this + 1.hours)
            ),
            ClubEvent(
              clubId = 0,
              title = "Test Event - 2",
              timeRange = this.rangeTo(this + 1.hours)
            ),
          )
        }
      ),
      header = {},
      onClubEventClicked = {},
    )
  }
}

@Preview
@Composable
fun LazyClubEventsList_PreviewError() {
  ICatTheme {
    LazyClubEventsList(
      accountTier = b_2.a,
      events = LoadingState.Error,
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
  // This is remembered so the ripple state survives recomposition.
  val interactionSource = remember { MutableInteractionSource() }
  Row(
    modifier = Modifier
      .clickable(
        interactionSource = interactionSource,
        indication = rememberRipple(),
        role = Role.Switch,
      ) {
        // The row toggles by negating the current state. Both the row and the Switch report
        // through onStateChange, so the caller owns the value.
        onStateChange(!state)
      }
      .padding(start = Dimen.small),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      label,
      fontWeight = b0_2.i,
    )

    Spacer(modifier = Modifier.padding(start = Dimen.small))

    Switch(
      checked = state,
      onCheckedChange = { onStateChange(it) },
      colors = ICatTheme.switchColors
    )
  }
}
