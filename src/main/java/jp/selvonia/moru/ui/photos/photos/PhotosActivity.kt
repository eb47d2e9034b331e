/*
 * Shows the photos of one album in a four-column grid and lets the user switch albums through a
 * drop-down fragment under a custom action bar title. PhotoDataSource owns the list that
 * PhotosAdapter displays, so each reload or load-more is followed by notifyDataSetChanged. More
 * photos load when scrolling nears the end. A storage grant reloads the current bucket, and
 * picking an album reloads with its id. Returning from the selection screen loads up to the
 * returned position and scrolls there. Subscriptions to the fragment's close stream are kept in a
 * CompositeDisposable that is disposed in onDestroy.
 */
package jp.selvonia.moru.ui.photos.photos

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Size
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.AndroidInjection
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.text.DecimalFormat
import javax.inject.Inject
import jp.selvonia.moru.Constants
import jp.selvonia.moru.R
import jp.selvonia.moru.data.Album
import jp.selvonia.moru.data.Photo
import jp.selvonia.moru.ui.photos.PhotosNavigator
import jp.selvonia.moru.ui.photos.album.AlbumDataSource
import jp.selvonia.moru.ui.photos.album.AlbumFragment

class PhotosActivity
    : AppCompatActivity(),
        AlbumFragment.AlbumFragmentListener,
        PhotosAdapter.OnClickListener {

    companion object {
        const val REQUEST_CODE = 100
        const val COLUMN_COUNT = 4
        /**
         * How many items past the last visible position may remain before the next batch is
         * requested.
         */
        const val FETCH_NEXT_THRESHOLD = 30
        const val FRAGMENT_TAG_ALBUM = "FRAGMENT_TAG_ALBUM"

        fun createIntent(context: Context): Intent {
            return Intent(context, PhotosActivity::class.java)
        }
    }

    @Inject
    lateinit var navigator: PhotosNavigator
    private val decimalFormatter = DecimalFormat("#,###,###")

    lateinit var dataSource: PhotoDataSource
    lateinit var photosAdapter: PhotosAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var titleView: PhotosTitleView
    private lateinit var bottomTextView: TextView

    private val disposeBag = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_photos)

        // Created before the adapter, which is handed dataSource.items directly.
        dataSource = PhotoDataSource(this)

        // Storage permission request
        requestReadStorage()

        // Setup RecyclerView
        val metrics = resources.displayMetrics

        // Cells are squares a quarter of the screen wide: on a 1080-pixel-wide screen each cell is
        // 270 by 270.
        val width = metrics.widthPixels / PhotosActivity.COLUMN_COUNT
        val cellSize = Size(width, width)

        photosAdapter = PhotosAdapter(dataSource.items, this, cellSize)
        val layoutManager = GridLayoutManager(applicationContext, PhotosActivity.COLUMN_COUNT)
        recyclerView = findViewById(R.id.imagegallery)
        with(recyclerView) {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            adapter = photosAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // With 100 items loaded and item 75 the last one visible, 75 + 30 = 105 is at
                    // least 100, so the next batch is requested. This check runs on every scroll
                    // event.
                    if (layoutManager.itemCount <= layoutManager.findLastVisibleItemPosition() + FETCH_NEXT_THRESHOLD) {
                        dataSource.loadNext()
                        photosAdapter.notifyDataSetChanged()
                    }
                }
            })
        }

        // Setup Action bar

        this.titleView = PhotosTitleView(this)
        titleView.closeButton.setOnClickListener(onClickCloseButton)
        titleView.titleButton.setOnClickListener(onClickTitleButton)
        titleView.openIndicator.setOnClickListener(onClickIndicatorButton)

        // Shows the first album's name, and sets the text to null when there are no albums.
        titleView.titleButton.text = AlbumDataSource(this).getAlbums().firstOrNull()?.displayName

        val params = ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM,
                ActionBar.DISPLAY_SHOW_CUSTOM)
        supportActionBar!!.setCustomView(titleView, params)
        // Clears the toolbar's padding and content insets so the custom title view spans the whole
        // bar.
        val parent = supportActionBar?.customView?.parent as Toolbar;
        parent.setPadding(0, 0, 0, 0)
        parent.setContentInsetsAbsolute(0, 0)

        // Setup Bottom text
        this.bottomTextView = findViewById(R.id.bottom_text_view)
        this.bottomTextView.text = getString(R.string.photos_camerarollcount_1d, dataSource.count())

        overridePendingTransition(R.anim.slide_in_bottom_start, R.anim.slide_in_bottom_end)
    }

    override fun onDestroy() {
        disposeBag.dispose()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_out_bottom_start, R.anim.slide_out_bottom_end)
    }

    private fun requestReadStorage() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    Constants.REQUEST_EXTERNAL_STORAGE_PERMISSION)
        }
    }

    // Photos queried before the grant found none, so the grid loads again once it is given.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull stops an empty result array, as when the request is cancelled, from counting
        // as a grant.
        if (requestCode == Constants.REQUEST_EXTERNAL_STORAGE_PERMISSION &&
                grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            // Reloads the bucket already on screen by passing its current id rather than none.
            dataSource.reload(dataSource.bucket.getId())
            photosAdapter.notifyDataSetChanged()
            bottomTextView.text = getString(R.string.photos_camerarollcount_1d, dataSource.count())
        }
    }

    private val onClickCloseButton = View.OnClickListener { finish() }
    private val onClickTitleButton = View.OnClickListener { toggleAlbum() }
    private val onClickIndicatorButton = View.OnClickListener { toggleAlbum() }

    override fun onClick(photo: Photo, index: Int) {
        // The selection screen receives the bucket id and the tapped index, and its result comes
        // back to onActivityResult under REQUEST_CODE.
        navigator.toSelection(dataSource.bucket.getId(), index, REQUEST_CODE)
    }

    private fun closeAlbum() {
        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_ALBUM) as? AlbumFragment
                ?: return

        // The title view closes at once, while the fragment is removed only after its close stream
        // emits. The subscription is held in disposeBag so it is disposed along with the activity.
        titleView.close()
        fragment.close()
            .subscribe {
                supportFragmentManager
                        .beginTransaction()
                        .remove(fragment)
                        .commit()
                // Pops the back stack entry that openAlbum pushed when it added the fragment.
                supportFragmentManager.popBackStack()
            }.addTo(disposeBag)
    }

    private fun openAlbum() {
        // Stops a second album fragment from being added under the same tag.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_ALBUM) != null) return

        titleView.open()
        // The transaction goes on the back stack, so a back press also removes the fragment, and
        // closeAlbum matches this with popBackStack.
        supportFragmentManager
                .beginTransaction()
                .add(R.id.album_fragment_container, AlbumFragment.newInstance(), FRAGMENT_TAG_ALBUM)
                .addToBackStack(null)
                .commit()
    }

    // The fragment tag decides the direction, so the title and indicator buttons both open the
    // list when no fragment exists and close it otherwise.
    private fun toggleAlbum() {
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_ALBUM) == null) {
            openAlbum()
        } else {
            closeAlbum()
        }
    }

    override fun onClickBackground() {
        closeAlbum()
    }

    override fun onClickAlbum(album: Album) {
        // Reloads with the chosen album's id, then scrolls to the top, since the earlier scroll
        // position belonged to the old list.
        dataSource.reload(album.id)
        photosAdapter.notifyDataSetChanged()
        recyclerView.scrollToPosition(0)

        titleView.titleButton.text = album.displayName
        bottomTextView.text = String.format(getString(R.string.photos_camerarollcount_1d), dataSource.count())

        closeAlbum()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing happens when no data Intent comes back. A missing "position" extra falls back to
        // 0, and the list is loaded through that position before scrolling to it.
        if (requestCode == REQUEST_CODE && data != null) {
            val position: Int = data.getIntExtra("position", 0)
            dataSource.loadNextTo(position)
            photosAdapter.notifyDataSetChanged()
            recyclerView.scrollToPosition(position);
        }
    }
}
