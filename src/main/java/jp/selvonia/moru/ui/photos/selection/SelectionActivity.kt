/*
 * Full-screen pager over the photos of one bucket, opened at a given index through createIntent.
 * SelectionDataSource loads photos in batches into a list that the pager adapter shares. Each page
 * change updates the "n/total" header and fetches more photos once the user nears the end of what
 * is loaded. A downward drag, read from raw touches fed to a gesture detector, and the back button
 * both finish with the current position as the result, and the share button sends the current file
 * through a FileProvider.
 */
package jp.selvonia.moru.ui.photos.selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.viewpager.widget.ViewPager
import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ActivitySelectionBinding
import java.io.File
import kotlin.math.abs

class SelectionActivity : AppCompatActivity() {

    companion object {
        private const val START_INDEX = "START_INDEX"
        private const val BUCKET_ID = "BUCKET_ID"

        private const val FETCH_NEXT_THRESHOLD = 30
        private const val PHOTO_ACTIVITY_REQUEST_CODE = 100

        /**
         * A null bucketId is stored as an empty string, and SelectionDataSource turns the empty
         * string back into null.
         */
        fun createIntent(context: Context, bucketId: String?, startIndex: Int): Intent {
            val intent =  Intent(context, SelectionActivity::class.java)
            intent.putExtra(START_INDEX, startIndex)
            intent.putExtra(BUCKET_ID, bucketId ?: "")

            return intent
        }
    }

    private lateinit var binding: ActivitySelectionBinding

    private lateinit var dataSource: SelectionDataSource
    private lateinit var headerView: SelectionHeaderView
    private lateinit var gestureScanner: GestureDetectorCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Applies the system bar insets as top and bottom margins on the toolbar; returning
        // CONSUMED keeps the insets from reaching other views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = systemBars.top
                bottomMargin = systemBars.bottom
            }
            WindowInsetsCompat.CONSUMED
        }

        gestureScanner = GestureDetectorCompat(this, OnGestureListener)

        val startIndex = intent.getIntExtra(START_INDEX, 0)
        val bucketId = intent.getStringExtra(BUCKET_ID)
        dataSource = SelectionDataSource(this, startIndex, bucketId)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        // This is the same list object that the data source appends to, so the adapter sees new
        // photos after notifyDataSetChanged.
        val photoList = dataSource.items
        val adapter = PhotoSelectionFragmentPagerAdapter(supportFragmentManager, photoList)
        viewPager.adapter = adapter
        viewPager.currentItem = startIndex
        // Three pages on each side of the current one stay alive.
        viewPager.offscreenPageLimit = 3
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                headerView.positionText.text = "${position + 1}/${dataSource.count()}"

                // With 100 photos loaded, selecting index 70 gives 100 <= 100 and fetches the next
                // batch, while index 69 does not.
                if (dataSource.items.size <= position + FETCH_NEXT_THRESHOLD) {
                    dataSource.loadNext()
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        viewPager.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // Returning false lets the ViewPager still handle the same events for its swipes.
                gestureScanner.onTouchEvent(event)
                return false
            }
        })

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setPadding(0, 0, 0, 0)
        binding.toolbar.setContentInsetsAbsolute(0, 0)

        headerView = findViewById(R.id.headerView)
        // The pager listener only updates this text on page changes, so the starting position is
        // set here.
        headerView.positionText.text = "${startIndex + 1}/${dataSource.count()}"

        headerView.backButton.setOnClickListener {
            finish(viewPager.currentItem)
        }

        headerView.shareButton.setOnClickListener {
            val item = dataSource.items[viewPager.currentItem]
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws.
            val uri = FileProvider.getUriForFile(this, "jp.selvonia.moru.fileprovider", File(item.path))

            ShareCompat.IntentBuilder.from(this)
                .setType("image/jpeg")
                .setStream(uri)
                .startChooser()
        }
    }

    /**
     * Returns the current page index under the key "position", with PHOTO_ACTIVITY_REQUEST_CODE as
     * the result code.
     */
    private fun finish(position: Int) {
        val intent = Intent()
        intent.putExtra("position", position)

        setResult(PHOTO_ACTIVITY_REQUEST_CODE, intent)
        finish()
    }

    val gestureListener = object :GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (abs(distanceX) < 15f && distanceY < -40f) {
                this@SelectionActivity.finish(binding.viewPager.currentItem)
                return false
            }

            return true
        }
    }

    /**
     * This is the listener given to gestureScanner. In onScroll, distanceY is the previous y minus
     * the current y, so a value below -40 means the finger moved down more than 40 pixels since
     * the last scroll event. Together with under 15 pixels of sideways movement, that closes the
     * activity.
     */
    val OnGestureListener  = object : GestureDetector.OnGestureListener {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (abs(distanceX) < 15f && distanceY < -40f) {
                this@SelectionActivity.finish(binding.viewPager.currentItem)
                return false
            }

            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return true
        }

        override fun onLongPress(e: MotionEvent) {
        }

        override fun onShowPress(e: MotionEvent) {
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }

    }
}
