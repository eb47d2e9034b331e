/*
 * Shows the album picker as an overlay over its host. The album list is loaded synchronously from
 * AlbumDataSource when the view is created, then slides down from above the screen while a
 * background fades in, and close plays the reverse. Album and background taps reach the host
 * through AlbumFragmentListener, which is only wired up when the host implements it.
 */
package jp.selvonia.moru.ui.photos.album

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Completable
import jp.selvonia.moru.R
import jp.selvonia.moru.data.Album

class AlbumFragment : Fragment(), AlbumsAdapter.OnClickListener {

    private var listener: AlbumFragmentListener? = null

    private lateinit var dataSource: AlbumDataSource

    companion object {
        fun newInstance(): AlbumFragment {
            return AlbumFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val context = requireContext()
        dataSource = AlbumDataSource(context)

        return inflater.inflate(R.layout.fragment_albums, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val background = view.findViewById<View>(R.id.background)
        val albumsView = view.findViewById<RecyclerView>(R.id.albums)

        // Clickability is turned off on the first tap, so further taps don't report
        // onClickBackground again while the overlay closes.
        view.findViewById<View>(R.id.fragment_layout).setOnClickListener {
            it.isClickable = false
            listener?.onClickBackground()
        }

        val displayMetrics = resources.displayMetrics
        // This is 67 dp in pixels; at density 3.0 it is 201 px square.
        val size = (67 * displayMetrics.density).toInt()

        val thumbnailSize = Size(size, size)
        // Queries MediaStore on the calling thread and opens one cursor per bucket.
        val albums = dataSource.getAlbums()

        albumsView.setHasFixedSize(true)
        // A span count of 1 makes the grid a single column.
        albumsView.setLayoutManager(GridLayoutManager(requireContext(), 1))
        albumsView.setAdapter(AlbumsAdapter(albums, this, thumbnailSize))

        // The overlay starts hidden, transparent and shifted up by a full screen height, and
        // onResume animates both back over 250 ms.
        background.alpha = 0f
        albumsView.translationY = -displayMetrics.heightPixels.toFloat()
    }

    override fun onResume() {
        super.onResume()

        view?.findViewById<View>(R.id.background)?.animate()?.alpha(1f)?.setDuration(250)
        view?.findViewById<View>(R.id.albums)?.animate()?.translationY(0f)?.setDuration(250)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement the interface gets no callbacks.
        if (context is AlbumFragmentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()

        // Drops the host reference so it isn't held after detach.
        listener = null
    }

    override fun onClickAlbum(album: Album) {
        listener?.onClickAlbum(album)
    }

    interface AlbumFragmentListener {
        fun onClickAlbum(album: Album)
        fun onClickBackground()
    }

    fun close(): Completable {
        // Nothing runs until subscription. The Completable completes when both 250 ms animations
        // end, so the caller learns when the slide-out has finished. If the view is already gone,
        // the !! throws and Completable.create passes it on as an error.
        return Completable.create { emitter ->
            val background = view?.findViewById<View>(R.id.background)!!
            val albumsView = view?.findViewById<View>(R.id.albums)!!

            val backgroundAnimator =
                ObjectAnimator.ofFloat(background, "alpha", 1f, 0f).setDuration(250)
            val albumsViewAnimator = ObjectAnimator.ofFloat(
                albumsView, "translationY", 0f,
                -resources.displayMetrics.heightPixels.toFloat()
            ).setDuration(250)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(backgroundAnimator, albumsViewAnimator)
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                    emitter.onComplete()
                }
            })

            animatorSet.start()
        }
    }
}
