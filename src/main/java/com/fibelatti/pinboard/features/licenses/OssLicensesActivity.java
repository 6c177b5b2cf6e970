/*
 * Reads the raw licence list into rows of three fields and shows the first field of each in a list
 * view. A tap opens a dialog with that name as its title and the other two fields, one per line,
 * as its message.
 */
package com.fibelatti.pinboard.features.licenses;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fibelatti.pinboard.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the open-source libraries that the app uses and their licences (res/raw/oss_licenses:
 * name, licence and address, tab-separated, one library a line); a tap shows the licence.
 */
public final class OssLicensesActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.about_oss_licenses);
        List<String[]> entries = read();
        List<String> names = new ArrayList<>();
        for (String[] entry : entries) names.add(entry[0]);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // position can index entries directly because names was filled from entries in the same
        // order.
        list.setOnItemClickListener((parent, view, position, id) -> new AlertDialog.Builder(this)
            .setTitle(entries.get(position)[0])
            .setMessage(entries.get(position)[1] + "\n" + entries.get(position)[2])
            .setPositiveButton(android.R.string.ok, null)
            .show());
        setContentView(list);
    }

    private List<String[]> read() {
        List<String[]> entries = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getResources().openRawResource(R.raw.oss_licenses), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] entry = line.split("\t");
                // Lines that don't split into exactly three fields are skipped; since split drops
                // trailing empty strings, a line whose third field is empty gives two fields and
                // is left out.
                if (entry.length == 3) entries.add(entry);
            }
        } catch (IOException e) {
            // A failed read is rethrown unchecked, so onCreate fails rather than showing a partial
            // list.
            throw new IllegalStateException(e);
        }
        return entries;
    }
}
