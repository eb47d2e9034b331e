/*
 * Shows a fixed list of photos as grid cells, loading each image through Picasso at the given cell
 * size and reporting taps through OnClickListener with the photo and its adapter position. Binding
 * starts a load into the cell's ImageView. Recycling cancels that load and clears the image, so a
 * request still in flight cannot land in a cell that has been reused for another photo.
 */
package jp.selvonia.moru.ui.photos.photos

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import jp.selvonia.moru.R
import jp.selvonia.moru.data.Photo

class PhotosAdapter(
    private val photoList: List<Photo>,
    private  val listener: OnClickListener,
    private val cellSize: Size,
) : RecyclerView.Adapter<PhotosAdapter.ViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.view_photo_cell, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val photo = photoList[position]
        // Picasso's centerCrop needs the resize before it; the white drawables show while loading
        // and when the load fails.
        Picasso.get()
            .load(photo.uri)
            .resize(cellSize.width, cellSize.height)
            .centerCrop()
            .placeholder(ColorDrawable(Color.WHITE))
            .error(ColorDrawable(Color.WHITE))
            .into(viewHolder.imageView)

        // The photo and position are captured at bind time, so a tap reports the values this cell
        // was last bound with.
        viewHolder.itemView.setOnClickListener {
            listener.onClick(photo, position)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.cleanup()
    }

    override fun getItemCount(): Int = photoList.size

    interface OnClickListener {
        fun onClick(photo: Photo, index: Int)
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.img)

        fun cleanup() {
            Picasso.get().cancelRequest(imageView)
            imageView.setImageDrawable(null)
        }
    }
}
