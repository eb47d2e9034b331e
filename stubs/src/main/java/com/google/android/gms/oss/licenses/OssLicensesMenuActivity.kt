// Plain stand-in for play-services-oss-licenses' licence screen (not served by the registry): a
// list of the app's res/raw/third_party_license_metadata entries ("offset:length name" lines
// into res/raw/third_party_licenses); tapping one shows its licence text. The resources are
// looked up by name, as this module cannot see the app's R.
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

class OssLicensesMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val entries = readEntries()
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, entries.map { it.first })
        list.setOnItemClickListener { _, _, position, _ ->
            AlertDialog.Builder(this)
                .setTitle(entries[position].first)
                .setMessage(entries[position].second)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        setContentView(list)
    }

    /** (name, licence text) pairs in the metadata's order; none if the app has no such resources. */
    private fun readEntries(): List<Pair<String, String>> {
        val metadata = readRaw("third_party_license_metadata") ?: return emptyList()
        val licenses = readRaw("third_party_licenses") ?: return emptyList()
        return String(metadata, Charsets.UTF_8).lines().filter { it.isNotBlank() }.map { line ->
            val (range, name) = line.split(' ', limit = 2)
            val (offset, length) = range.split(':').map { it.toInt() }
            name to String(licenses, offset, length, Charsets.UTF_8)
        }
    }

    private fun readRaw(name: String): ByteArray? {
        val id = resources.getIdentifier(name, "raw", packageName)
        return if (id == 0) null else resources.openRawResource(id).use { it.readBytes() }
    }
}
