/*
 * Binds a list of albums into grid cells, each showing three thumbnails, a title and a formatted
 * item count. Picasso loads each thumbnail center-cropped to the cell size the caller passes in,
 * and shows a white drawable while it loads or if it fails. Tapping a cell reports its album to
 * the listener. When a holder is recycled, its pending loads are cancelled and its views are
 * cleared before it is reused.
 */
package jp.selvonia.moru.ui.photos.album

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import java.text.DecimalFormat
import jp.selvonia.moru.R
import jp.selvonia.moru.data.Album

class AlbumsAdapter(
        private val albumList: ArrayList<Album>,
        private val listener: AlbumsAdapter.OnClickListener,
        private val cellSize: Size
) : RecyclerView.Adapter<AlbumsAdapter.ViewHolder>() {

    /**
     * Groups thousands, so a count of 1234567 is shown as 1,234,567.
     */
    private val decimalFormatter = DecimalFormat("#,###,###")

    interface OnClickListener {
        fun onClickAlbum(album: Album)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_album_cell, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.imageView0.scaleType = ImageView.ScaleType.CENTER_CROP

        val album = albumList[position]

        // The three loads differ only in source and target: uri0, uri1 and uri2 fill imageView0,
        // imageView1 and imageView2, each resized to cellSize and center-cropped.
        Picasso.get()
                .load(album.uri0)
                .resize(cellSize.width, cellSize.height)
                .centerCrop()
                .placeholder(ColorDrawable(Color.WHITE))
                .error(ColorDrawable(Color.WHITE))
                .into(viewHolder.imageView0)

        Picasso.get()
                .load(album.uri1)
                .resize(cellSize.width, cellSize.height)
                .centerCrop()
                .placeholder(ColorDrawable(Color.WHITE))
                .error(ColorDrawable(Color.WHITE))
                .into(viewHolder.imageView1)

        Picasso.get()
                .load(album.uri2)
                .resize(cellSize.width, cellSize.height)
                .centerCrop()
                .placeholder(ColorDrawable(Color.WHITE))
                .error(ColorDrawable(Color.WHITE))
                .into(viewHolder.imageView2)


        viewHolder.titleTextView.text = album.displayName
        viewHolder.countTextView.text = decimalFormatter.format(album.count)

        // The lambda captures this bind's album, so a recycled holder reports the album it shows
        // now, not the one it showed before.
        viewHolder.itemView.setOnClickListener { listener.onClickAlbum(album) }
    }

    /**
     * Cancelling here keeps a slow load started for the old position from landing in the holder
     * after it is rebound.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.cleanup()
    }

    override fun getItemCount(): Int {
        return albumList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView0: ImageView = view.findViewById(R.id.imageView0)
        val imageView1: ImageView = view.findViewById(R.id.imageView1)
        val imageView2: ImageView = view.findViewById(R.id.imageView2)
        val titleTextView: TextView = view.findViewById(R.id.titleTextView)
        val countTextView: TextView = view.findViewById(R.id.countTextView)
        /**
         * Cancels all three requests before clearing the drawables, so no queued load can set an
         * image again afterwards.
         */
        fun cleanup() {
            Picasso.get().cancelRequest(imageView0)
            Picasso.get().cancelRequest(imageView1)
            Picasso.get().cancelRequest(imageView2)
            imageView0.setImageDrawable(null)
            imageView1.setImageDrawable(null)
            imageView2.setImageDrawable(null)
            titleTextView.text = ""
            countTextView.text = ""
        }
    }
}
