/*
 * Feeds one PhotoSelectionFragment per photo to a ViewPager, with one-based page titles.
 */
package jp.selvonia.moru.ui.photos.selection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import jp.selvonia.moru.data.Photo

internal class PhotoSelectionFragmentPagerAdapter(
    fm: FragmentManager,
    private val photoList: List<Photo>
): FragmentPagerAdapter(fm) {
    /**
     * FragmentPagerAdapter keeps created fragments in the FragmentManager, so this runs only for
     * positions that have none yet.
     */
    override fun getItem(position: Int): Fragment {
        val photo = photoList[position]
        return PhotoSelectionFragment.newInstance(photo)
    }

    override fun getCount(): Int = photoList.size

    override fun getPageTitle(position: Int): CharSequence {
        return "ページ${position + 1}"
    }
}
