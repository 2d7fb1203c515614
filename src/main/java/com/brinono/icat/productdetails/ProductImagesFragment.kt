/*
 * Shows a product's images in a swipeable, zoomable pager above a horizontal thumbnail strip that
 * snaps one thumbnail into the centre. The fragment arguments build a ProductImagesViewModel in
 * onCreate. Its products LiveData fills both adapters, and its selected LiveData moves the pager
 * and the thumbnail highlight. Pager swipes, thumbnail taps and a settled thumbnail scroll all
 * report through viewModel.imageSelected rather than moving each other's views directly. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.brinono.icat.productdetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brinono.icat.R
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.catalogue.CatalogueRepository
import com.brinono.icat.databinding.FragmentProductImagesBinding
import com.brinono.icat.icatbuy.GenericRecyclerViewAdapter
import com.brinono.icat.utils.BinderViewHolder
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.fragments.configureAppBar
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.utils.view.doOnNextLayout
import com.brinono.icat.utils.view.getScreenWidth
import com.brinono.icat.utils.view.hide
import com.brinono.icat.utils.view.invisible
import com.brinono.icat.utils.view.show
import com.otaliastudios.zoom.ZoomImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import javax.inject.Inject

class ProductImagesFragment : Fragment() {

    @Inject
    lateinit var catalogueRepository: CatalogueRepository

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger
    private lateinit var viewModel: ProductImagesViewModel
    private var viewBindingRef: FragmentProductImagesBinding? = null
    private lateinit var pagerAdapter: ImagePagerAdapter
    private lateinit var imagesRecyclerViewAdapter: ImagesRecyclerViewAdapter

    /**
     * Inflates one pager page with no parent, because instantiateItem adds it to the container
     * itself. Picasso loads the URL asynchronously, and on success or on error the zoom engine is
     * reset without animation.
     */
    private fun createContentView(url: String): View {
        val inflater = LayoutInflater.from(requireActivity())
        val view = inflater.inflate(R.layout.zoomable_image, null, false)
        val zoomableImage: ZoomImageView = view.findViewById(R.id.zoomImageView)

        Picasso.get()
            .load(url)
            .apply {
                // fitted to the view and centred inside it, with a placeholder while loading
                fit()
                centerInside()
                placeholder(R.drawable.ic_placeholder)
            }
            .into(zoomableImage, object : Callback {
                override fun onSuccess() {
                    zoomableImage.engine.zoomTo(0f, false)
                }

                override fun onError(e: Exception) {
                    zoomableImage.engine.zoomTo(0f, false)
                }
            })
        return view
    }

    /**
     * Throws outside the view's lifetime, so any code touching views must run between onCreateView
     * and onDestroyView.
     */
    private val viewBinding: FragmentProductImagesBinding
        get() = viewBindingRef ?: throw IllegalStateException("view binding does not currently exist")
    // region Init
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before the factory below reads catalogueRepository.
        Injector.get().inject(this)
        doOnResume { analyticsLogger.logScreenView(AnalyticsScreen.Product_Image) }

        // A missing catalogue number or image becomes an empty string, while a missing item number
        // stays null.
        val factory = ProductImagesViewModelFactory(this.catNo ?: "", this.itemNo, this.image ?: "", this.catalogueRepository)
        // Scoped to this fragment's own ViewModelStore, so the view model is not shared with the
        // activity.
        this.viewModel = ViewModelProvider(this.viewModelStore, factory).get(ProductImagesViewModel::class.java)
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pagerAdapter = ImagePagerAdapter()
        with(viewBinding.productImagePager) {
            setAdapter(pagerAdapter)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(pos: Int) {
                }

                // Pages are tagged with their position in instantiateItem, so the tag finds the
                // page at index pos. Its zoom is reset on every scroll frame, which zooms the page
                // out as it is swiped.
                override fun onPageScrolled(pos: Int, posOffset: Float, posOffsetPx: Int) {
                    (findViewWithTag<View>(pos) as? ViewGroup)?.findViewById<ZoomImageView>(R.id.zoomImageView)
                        ?.apply {
                            // zoom the page back out without animation
                            engine.zoomTo(0f, false)
                        }
                }

                override fun onPageSelected(pos: Int) {
                    viewModel.imageSelected(pos)
                }
            })
        }

        // Left and right padding that centres an item RECENT_HEIGHT dp wide. For example, a 1080
        // px screen at density 3 gives 540 - 450/2 = 315 px on each side.
        val indicatorSize = ((activity?.getScreenWidth() ?: 0) / 2) - ((RECENT_HEIGHT * resources.displayMetrics.density).toInt() / 2)

        imagesRecyclerViewAdapter = ImagesRecyclerViewAdapter(requireContext()) {
            viewModel.imageSelected(it.second)
        }
        with(viewBinding.imagesRecyclerView) {
            setHasFixedSize(true)
            // RecyclerView rejects a change to stable ids once the adapter has registered
            // observers, so this must come before the adapter is assigned.
            imagesRecyclerViewAdapter.setHasStableIds(true)
            adapter = imagesRecyclerViewAdapter
            layoutManager = LinearLayoutManager(context).also { it.orientation = LinearLayoutManager.HORIZONTAL }
            // With no animator, the indicator rebinds from notifyItemChanged happen in place
            // without a cross-fade.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The first and last visible positions count partly visible items. They match
                    // only when the snap has left a single thumbnail on screen, and only then is
                    // that thumbnail selected.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = (this@with.layoutManager as LinearLayoutManager)
                        val start = layoutManager.findFirstVisibleItemPosition()
                        val end = (this@with.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        if (start == end) {
                            viewModel.imageSelected(end)
                        }
                    }
                }
            })
            setPadding(indicatorSize, 0, indicatorSize, 0)
        }
        // Snaps one item at a time to the centre, which the idle check above relies on.
        PagerSnapHelper().attachToRecyclerView(viewBinding.imagesRecyclerView)
    }

    private fun highlightImage(currentIndex: Int?, newIndex: Int) {
        imagesRecyclerViewAdapter.updateIndicator(currentIndex, newIndex)
    }

    /**
     * The strip jumps to the index while the pager scrolls smoothly. If the pager has no child
     * pages yet, for example just after setItems, setCurrentItem waits for its next layout.
     */
    private fun scrollPagerToPosition(imageIndex: Int) {
        with(viewBinding) {
            imagesRecyclerView.scrollToPosition(imageIndex)
            if (productImagePager.childCount == 0) {
                productImagePager.doOnNextLayout { productImagePager.setCurrentItem(imageIndex, true) }
            } else {
                productImagePager.setCurrentItem(imageIndex, true)
            }
        }
    }

    /**
     * An empty list shows the label and hides both views. Both adapters still receive the empty
     * list, so old pages and thumbnails are cleared.
     */
    private fun updateImages(images: ProductImagesWithSelectedIndex) {
        if (images.images.isEmpty()) {
            viewBinding.emptyLabel.show()
            viewBinding.productImagePager.hide()
            viewBinding.imagesRecyclerView.hide()
        } else {
            viewBinding.emptyLabel.hide()
            viewBinding.productImagePager.show()
            viewBinding.imagesRecyclerView.show()
        }
        pagerAdapter.setItems(images.images)
        imagesRecyclerViewAdapter.setData(images)
    }
    // endregion

    // region Life cycle & observers
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureAppBar("Images")

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, before
        // viewBinding would throw.
        viewModel.products.observe(viewLifecycleOwner, Observer { updateImages(it) })
        viewModel.selected.observe(viewLifecycleOwner, Observer { selected ->
            if (selected.newIndex != -1) {
                scrollPagerToPosition(selected.newIndex)
                highlightImage(selected.oldIndex, selected.newIndex)
            }
            val selectedImage = selected.image.takeUnless { it.isEmpty() }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept until onDestroyView clears it.
        viewBindingRef = FragmentProductImagesBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBindingRef = null
    }
    // endregion

    // region Inner types
    inner class ImagesRecyclerViewAdapter(val context: Context, val imagePressed: (Pair<String, Int>) -> Unit) : GenericRecyclerViewAdapter<Pair<String, Int>, ImagesRecyclerViewAdapter.ImageViewHolder>() {

        /**
         * Holds the image list with the selected index that the rows are built from.
         */
        private var data: ProductImagesWithSelectedIndex? = null

        override fun getLayoutId(position: Int, obj: Pair<String, Int>) = R.layout.product_image_indicator

        override fun getViewHolder(view: View, viewType: Int) = ImageViewHolder(view)

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val item = listItems[position]
            holder.bind(item, position)
            // The listener is replaced on each bind, so it reports the row's current position.
            holder.itemView.setOnClickListener { imagePressed.invoke(Pair(item.first, position)) }
        }

        /**
         * Equal sizes mean only the selected index changed, so every row is rebound in place.
         * Otherwise the base class handles the change.
         */
        override fun onItemsChanged(oldItems: List<Pair<String, Int>>, newItems: List<Pair<String, Int>>) {
            if (oldItems.size == newItems.size) {
                notifyEachItemChanged()
            } else {
                super.onItemsChanged(oldItems, newItems)
            }
        }

        /**
         * Pairs every URL with the same selected index. For example, images [a, b, c] with index 1
         * become (a,1), (b,1), (c,1).
         */
        fun setData(data: ProductImagesWithSelectedIndex) {
            this.data = data
            setItems(data.images.map { it to data.index })
        }

        /**
         * Writes the new index into the stored data, rebuilds the items from it, then rebinds the
         * old and new rows.
         */
        fun updateIndicator(currentIndex: Int?, newIndex: Int) {
            data?.index = newIndex
            data?.let { setData(it) }
            currentIndex?.let { notifyItemChanged(it) }
            notifyItemChanged(newIndex)
        }

        inner class ImageViewHolder(view: View) : BinderViewHolder<Pair<String, Int>>(view) {
            private val indicator = view.findViewById<ImageView>(R.id.indicator)
            private val imageView = view.findViewById<ImageView>(R.id.imageView)

            /**
             * Without a position the row is treated as position 0, so its indicator shows only
             * when index 0 is selected.
             */
            override fun bind(item: Pair<String, Int>) {
                bind(item, 0)
            }

            fun bind(item: Pair<String, Int>, position: Int) {
                // The indicator is shown when the pair's selected index equals this row's
                // position. For index 1, row 1 shows it, while rows 0 and 2 go invisible but keep
                // their space.
                if (item.second == position) {
                    indicator.show()
                } else {
                    indicator.invisible()
                }
                Picasso.get()
                    .load(item.first)
                    .apply {
                        fit()
                        centerInside()
                        placeholder(R.drawable.ic_placeholder)
                    }
                    .into(imageView, null)
            }
        }
    }

    /**
     * Pager adapter whose page objects are the inflated views themselves.
     */
    inner class ImagePagerAdapter : PagerAdapter() {
        private var items: List<String> = emptyList()

        override fun getCount() = items.size

        fun getItem(position: Int) = items[position]

        /**
         * instantiateItem returns the view, so identity with the object is the whole test.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj as View

        fun setItems(items: List<String>) {
            // A list equal to the current one skips notifyDataSetChanged, so re-emitting the same
            // URLs does not rebuild the pages.
            if (items != this.items) {
                this.items = items
                notifyDataSetChanged()
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = createContentView(items[position])
            // This tag is what onPageScrolled looks up to reset the page's zoom.
            view.tag = position
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Only View objects are ever returned by instantiateItem, so only they are removed.
            if (obj is View) {
                container.removeView(obj)
            }
        }
    }
    // endregion

    // region arguments

    val image: String? get() = arguments?.getString(EXTRA_IMAGE)

    /**
     * Read from the arguments on every access, so the value is null when there are no arguments or
     * no key.
     */
    val catNo: String? get() = arguments?.getString(EXTRA_CAT_NO)

    val itemNo: String? get() = arguments?.getString(EXTRA_ITEM_ID)

    // endregion

    companion object {
        const val EXTRA_CAT_NO = "CAT_NO"
        const val EXTRA_ITEM_ID = "ITEM_ID"
        const val EXTRA_IMAGE = "IMAGE"
        // Thumbnail size in dp, converted to pixels with the display density when the strip
        // padding is computed.
        private const val RECENT_HEIGHT = 150

        // Builds the fragment with its arguments. The item number key is left out when itemNo is
        // null, so the itemNo getter then returns null.
        @JvmStatic
        fun newInstance(catNo: String, itemNo: String?, image: String): ProductImagesFragment {
            val fragment = ProductImagesFragment()
            val args = Bundle().apply {
                putString(EXTRA_CAT_NO, catNo)
                itemNo?.let {
                    putString(EXTRA_ITEM_ID, it)
                }
                putString(EXTRA_IMAGE, image)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
