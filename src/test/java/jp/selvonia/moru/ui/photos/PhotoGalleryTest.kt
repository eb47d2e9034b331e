/*
 * Robolectric tests of the photo screen (PhotosActivity) and its viewer (SelectionActivity). Each
 * test starts from photos seeded through MediaHost, whose install pairs the assertions read as
 * photo id and album name. openPhotos builds and resumes the screen, and the extension properties
 * then read its grid, count label, title and album picker by view id or fragment tag. settle() has
 * to follow every step that opens or closes the picker, because both of those animate. tapPhoto
 * opens the viewer from the intent the grid started, and the viewer's result is handed back to the
 * grid by hand with receiveResult.
 */
package jp.selvonia.moru.ui.photos

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.util.concurrent.TimeUnit
import jp.selvonia.moru.Constants
import jp.selvonia.moru.R
import jp.selvonia.moru.ui.photos.album.AlbumDataSource
import jp.selvonia.moru.ui.photos.photos.PhotosActivity
import jp.selvonia.moru.ui.photos.photos.PhotosTitleView
import jp.selvonia.moru.ui.photos.selection.SelectionActivity
import jp.selvonia.moru.ui.photos.selection.SelectionHeaderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PhotoGalleryTest {
    /**
     * Robolectric's application, used for its content resolver and to grant permissions.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume; settle() then runs what was
     * queued, so the grid and the count are loaded when a test reads them.
     */
    private fun openPhotos(): PhotosActivity =
        Robolectric.buildActivity(PhotosActivity::class.java, PhotosActivity.createIntent(app)).setup().get()
            .also { settle() }

    /** Runs the next frames: the album picker's 250 ms open and close animations, and what follows them. */
    private fun settle() {
        // Moving the clock by 300 ms, past the 250 ms, lets the animations end; the plain idle
        // after it runs what they posted at their end, without moving the clock again.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        ShadowLooper.idleMainLooper()
    }

    private val PhotosActivity.grid get() = findViewById<RecyclerView>(R.id.imagegallery)
    /**
     * A missing action bar or a custom view of another type makes this throw rather than give
     * null.
     */
    private val PhotosActivity.titleView get() = supportActionBar!!.customView as PhotosTitleView
    private val PhotosActivity.countText get() = findViewById<TextView>(R.id.bottom_text_view).text.toString()
    /**
     * Null while the picker is closed, which is how the tests check that it closed.
     */
    private val PhotosActivity.picker get() = supportFragmentManager.findFragmentByTag(PhotosActivity.FRAGMENT_TAG_ALBUM)

    /**
     * Valid only while the picker is open: the !! throws on a closed picker.
     */
    private val PhotosActivity.albumList get() = picker!!.requireView().findViewById<RecyclerView>(R.id.albums)

    /** The album picker's cells as "name count". */
    private fun PhotosActivity.albumCells(): List<String> {
        // childCount counts only the cells laid out now, so this reads what is on screen; the few
        // albums in these tests all fit.
        val list = albumList
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            "${it.findViewById<TextView>(R.id.titleTextView).text} ${it.findViewById<TextView>(R.id.countTextView).text}"
        }
    }

    private fun PhotosActivity.tapPhoto(index: Int): SelectionActivity {
        // findViewByPosition is null for a cell that is not laid out, so index must be on screen
        // when the grid opens.
        grid.layoutManager!!.findViewByPosition(index)!!.performClick()
        // Taking the intent off Robolectric's queue also checks that the grid started the viewer
        // for a result, under the screen's request code.
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals(PhotosActivity.REQUEST_CODE, started.requestCode)
        // The viewer is built as a separate activity from that intent, so its result reaches the
        // grid only through an explicit receiveResult.
        return Robolectric.buildActivity(SelectionActivity::class.java, started.intent).setup().get()
    }

    private val SelectionActivity.header get() = findViewById<SelectionHeaderView>(R.id.headerView)

    @Test
    fun gridShowsASingleAlbumNewestFirstAndClosesWithTheSlide() {
        MediaHost.library(3)
        val photos = openPhotos()

        // library(3) gives ids 1 to 3, and the grid lists them newest first as 3, 2, 1.
        assertEquals(listOf("3", "2", "1"), photos.dataSource.items.map { it.id })
        assertEquals(3, photos.grid.childCount)
        assertEquals(PhotosActivity.COLUMN_COUNT, (photos.grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals("3枚", photos.countText)
        assertEquals("全ての写真", photos.titleView.titleButton.text)
        // Opening the screen has asked for READ_EXTERNAL_STORAGE; Robolectric records the request
        // without answering it.
        assertTrue(Manifest.permission.READ_EXTERNAL_STORAGE in shadowOf(photos).lastRequestedPermission.requestedPermissions)
        // The single album: the picker lists "all photos", then the album, each with its first three photos.
        val album = AlbumDataSource(photos).getAlbums()[1]
        // With three photos, the album's three previews are the whole grid, in grid order.
        assertEquals(photos.dataSource.items.map { it.uri }, listOf(album.uri0, album.uri1, album.uri2))
        // The indicator opens the picker, as the title button does in the other tests.
        photos.titleView.openIndicator.performClick()
        settle()
        assertEquals(listOf("全ての写真 3", "Camera 3"), photos.albumCells())

        photos.titleView.closeButton.performClick()
        // The close button finishes the screen and sets the slide-out pair of animations, read
        // back from the shadow's pending transition.
        assertTrue(photos.isFinishing)
        assertEquals(R.anim.slide_out_bottom_start, shadowOf(photos).pendingTransitionEnterAnimationResourceId)
        assertEquals(R.anim.slide_out_bottom_end, shadowOf(photos).pendingTransitionExitAnimationResourceId)
    }

    @Test
    fun pickingAnAlbumReloadsTheGridAndClosesThePicker() {
        // Ids 1 and 3 are in Camera and id 2 is in Screenshots, so Camera counts 2, Screenshots 1
        // and all photos 3.
        MediaHost.install(1 to "Camera", 2 to "Screenshots", 3 to "Camera")
        val photos = openPhotos()

        photos.titleView.titleButton.performClick()
        settle()
        assertEquals(listOf("全ての写真 3", "Camera 2", "Screenshots 1"), photos.albumCells())
        // Cell 2 is Screenshots: cell 0 is all photos and cell 1 is Camera.
        photos.albumList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        settle()
        // Picking an album closes the picker and reloads the grid with that album's one photo, id
        // 2, with the album's name as title.
        assertNull(photos.picker)
        assertEquals(listOf("2"), photos.dataSource.items.map { it.id })
        assertEquals("Screenshots", photos.titleView.titleButton.text)
        assertEquals("1枚", photos.countText)

        // A tap on the background closes it too.
        photos.titleView.titleButton.performClick()
        settle()
        // fragment_layout is the picker's background view.
        photos.picker!!.requireView().findViewById<View>(R.id.fragment_layout).performClick()
        settle()
        assertNull(photos.picker)
    }

    @Test
    fun emptyLibraryShowsNoPhotosAndOnlyTheAllPhotosAlbum() {
        // With no pairs, the library is empty.
        MediaHost.install()
        val photos = openPhotos()

        // itemCount rather than childCount, so the adapter itself is empty and the test does not
        // only see that nothing is laid out.
        assertEquals(0, photos.grid.adapter!!.itemCount)
        assertEquals("0枚", photos.countText)
        photos.titleView.titleButton.performClick()
        settle()
        assertEquals(listOf("全ての写真 0"), photos.albumCells())
    }

    @Test
    fun storageGrantedInTheDialogFillsTheGrid() {
        // Without the permission the phone's media provider shows no images; the grant shows them.
        MediaHost.install()
        // The screen opens on an empty library, as before the grant; the three photos are added
        // only afterwards.
        val photos = openPhotos()
        MediaHost.library(3)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Robolectric never answers a permission request, so the test grants the permission and
        // then calls the callback itself with the app's request code.
        photos.onRequestPermissionsResult(Constants.REQUEST_EXTERNAL_STORAGE_PERMISSION, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        settle()
        assertEquals(3, photos.grid.childCount)
        assertEquals("3枚", photos.countText)
    }

    @Test
    fun anImageInABucketWithNoNameGetsAnAlbumWithAnEmptyName() {
        MediaHost.install(1 to "Camera")
        // Inserted straight through the resolver with an empty relative path and bucket id "0",
        // next to MediaHost's one Camera photo.
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.RELATIVE_PATH, "")
            put(MediaStore.MediaColumns.DISPLAY_NAME, "root.jpg")
            put(MediaStore.Images.Media.BUCKET_ID, "0")
            put(MediaStore.Images.Media.DATE_ADDED, 2)
            put(MediaStore.Images.Media.DATE_MODIFIED, 2)
        })
        // The album with the empty name comes after all photos and before Camera.
        assertEquals(listOf("全ての写真", "", "Camera"), AlbumDataSource(app).getAlbums().map { it.displayName })
    }

    @Test
    fun viewerOpensAtTheTappedPhotoOfItsAlbumPagesOnAndTheGridFollowsItBack() {
        // Screenshots holds id 1 and Camera holds ids 2 to 1101; newest first, position p of
        // Camera is id 1101 − p, so position 10 is id 1091 and position 1050 is id 51.
        MediaHost.install(1 to "Screenshots", *Array(1100) { (it + 2) to "Camera" })
        val photos = openPhotos()
        photos.titleView.titleButton.performClick()
        settle()
        // Cell 1 is Camera, the album of 1100 photos, as the 11/1100 below shows.
        photos.albumList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()

        val viewer = photos.tapPhoto(10)
        // Position 10 shows as 11, because the header counts from 1.
        assertEquals("11/1100", viewer.header.positionText.text)
        // The tag has the form FragmentPagerAdapter gives its pages: android:switcher, the pager's
        // id and the item id, which by default is the position, so this is page 10's fragment.
        val shown = viewer.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:10")!!
        assertEquals(photos.dataSource.items[10].uri.toString(), shown.requireArguments().getString("ARG_URI"))

        // 110 photos are loaded; page 80 is near their end, so the rest of the album loads.
        val pager = viewer.findViewById<ViewPager>(R.id.viewPager)
        // With smoothScroll false the pager moves at once, so the count can be read right after.
        pager.setCurrentItem(80, false)
        assertEquals(1100, pager.adapter!!.count)
        pager.setCurrentItem(1050, false)
        assertEquals("1051/1100", viewer.header.positionText.text)

        // Back finishes the viewer with a result that the next lines pass to the grid.
        viewer.header.backButton.performClick()
        assertTrue(viewer.isFinishing)
        // receiveResult looks up the started-for-result intent by filter equality, which ignores
        // extras, so a new intent naming the same class matches it and brings back its request
        // code.
        val request = Intent(app, SelectionActivity::class.java)
        shadowOf(photos).receiveResult(request, shadowOf(viewer).resultCode, shadowOf(viewer).resultIntent)
        settle()
        // The grid had 1000 photos: it loads up to position 1050 (id 51, newest first) and shows it.
        assertEquals("51", photos.dataSource.items[1050].id)
        val layout = photos.grid.layoutManager as GridLayoutManager
        // Position 1050 must be among the laid-out cells, so the grid has scrolled to the photo
        // the viewer was left on.
        assertTrue(1050 in layout.findFirstVisibleItemPosition()..layout.findLastVisibleItemPosition())
    }

    @Test
    fun shareSendsTheShownPhotoThroughTheFileProviderAsJpeg() {
        MediaHost.library(2)
        val photos = openPhotos()
        // Index 1 of the two photos, newest first, is the older one.
        val viewer = photos.tapPhoto(1)

        viewer.header.shareButton.performClick()
        val chooser = shadowOf(viewer).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpeg", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The authority is the app's package followed by .fileprovider.
        assertEquals("jp.selvonia.moru.fileprovider", uri.authority)
        // Index 1 of the newest first photos is id 1; the provider's external-path "." is the external storage root.
        assertEquals("/external_files/DCIM/1.jpg", uri.path)
    }
}
