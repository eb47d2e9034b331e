/*
 * Shows a web page chosen by a WebContentType extra. createIntent packs the type into the intent,
 * and onCreate reads it back. onCreate then binds a WebContentViewModel that resolves the URL and
 * sets the action bar title and up arrow from the same type. The up arrow is handled as a back
 * press.
 */
package jp.selvonia.moru.ui.settings.privacy_policy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ActivityWebContentBinding

class WebContentActivity : AppCompatActivity() {
    lateinit var binding: ActivityWebContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a CONTENT_TYPE extra, this block is skipped: the layout is never set, binding
        // stays unassigned and the screen gets no title.
        intent.getParcelableExtra<WebContentType>(CONTENT_TYPE)?.let { contentType ->
            binding = DataBindingUtil.setContentView(this, R.layout.activity_web_content)
            binding.model = WebContentViewModel(this, contentType)
            supportActionBar?.setTitle(contentType.title)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Returning true marks the event consumed, so the superclass never handles the
                // home item.
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val CONTENT_TYPE = "CONTENT_TYPE"

        fun createIntent(context: Context, contentType: WebContentType) =
                Intent(context, WebContentActivity::class.java).putExtra(CONTENT_TYPE, contentType)
    }
}
