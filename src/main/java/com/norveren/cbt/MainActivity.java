package com.norveren.cbt;

import android.app.Activity;
import android.os.Bundle;

// The launcher activity: shows the network-traffic meter and the CPU-info panel.
public class MainActivity extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }
}
