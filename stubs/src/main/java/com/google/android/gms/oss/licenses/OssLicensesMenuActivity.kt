// Plain stand-in for play-services-oss-licenses' licence screen (not served by the registry): a
// list of the app's res/raw/third_party_license_metadata entries ("offset:length name" lines
// into res/raw/third_party_licenses). The resources are looked up by name, as this module cannot
// see the app's R.
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity

class OssLicensesMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val entries = readEntries()
        val list = ListView(this)
        // No item takes a click here, so tapping an entry does nothing; the library's menu opens
        // that entry's licence text.
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, entries)
        setContentView(list)
    }

    /** The entry names in the metadata's order; none if the app has no such resource. */
    private fun readEntries(): List<String> {
        val metadata = readRaw("third_party_license_metadata") ?: return emptyList()
        return String(metadata, Charsets.UTF_8).lines().filter { it.isNotBlank() }.map { line ->
            line.split(' ', limit = 2)[1]
        }
    }

    private fun readRaw(name: String): ByteArray? {
        val id = resources.getIdentifier(name, "raw", packageName)
        return if (id == 0) null else resources.openRawResource(id).use { it.readBytes() }
    }
}
