// Stand-in for play-services-oss-licenses' OssLicensesMenuActivity (X = the title set before it starts): lists the
// names in res/raw/third_party_license_metadata ("offset:length name" lines) when the app ships that file.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends Activity {
    public static String X;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (X != null) setTitle(X);
        ListView list = new ListView(this);
        // Names cannot be tapped here; the library opens the text of each license when its name is
        // tapped.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, licenseNames()));
        setContentView(list);
    }

    private List<String> licenseNames() {
        List<String> names = new ArrayList<>();
        int id = getResources().getIdentifier("third_party_license_metadata", "raw", getPackageName());
        if (id == 0) return names;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(getResources().openRawResource(id), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                int space = line.indexOf(' ');
                if (space > 0) names.add(line.substring(space + 1));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Failed to read license metadata", e);
        }
        return names;
    }
}
