/*
 * newInstance stores the photo's URI as a string in the fragment's arguments, which the framework
 * keeps when the fragment is recreated. onCreateView parses it back and has Picasso load the image
 * into the cell, scaled down to fit the view while keeping its aspect ratio.
 */
package jp.selvonia.moru.ui.photos.selection

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.squareup.picasso.Picasso
import jp.selvonia.moru.R
import jp.selvonia.moru.data.Photo

/**
 * One photo of the full-screen viewer, fitted inside the page.
 */
class PhotoSelectionFragment : Fragment() {
    companion object {
        private const val ARG_URI = "ARG_URI"

        fun newInstance(photo: Photo): PhotoSelectionFragment =
            PhotoSelectionFragment().apply {
                // The URI goes in as a string and is parsed back in onCreateView.
                arguments = Bundle().apply { putString(ARG_URI, photo.uri.toString()) }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_photo_selection, container, false)
        // requireArguments throws if the fragment was built without newInstance; fit waits until
        // the ImageView has been measured.
        Picasso.get()
            .load(Uri.parse(requireArguments().getString(ARG_URI)))
            .fit()
            .centerInside()
            .into(view.findViewById<ImageView>(R.id.photo_selection_cell))
        return view
    }
}
