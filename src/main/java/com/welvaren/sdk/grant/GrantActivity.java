/*
 * Runs the system permission dialog on behalf of GrantManager. The permission list and request
 * code arrive as intent extras in onCreate or onNewIntent and go to
 * ActivityCompat.requestPermissions, and the answer is handed back to GrantManager before the
 * activity finishes. If the extras are missing, empty or unreadable, it finishes at once and no
 * callback method is called.
 */
package com.welvaren.sdk.grant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;

/**
 * 权限申请界面
 */

public class GrantActivity extends Activity {
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            try {
                ArrayList<String> list = intent.getStringArrayListExtra(GrantManager.REQUEST_PREMISSIONS);
                // -1 marks an absent code, since GrantManager only issues codes from 0 to 300.
                int requestCode = intent.getIntExtra(GrantManager.REQUEST_CODE, -1);
                if (list != null && list.size() != 0 && requestCode != -1) {
                    // requestPermissions needs a String[], so the list is copied element by
                    // element in the same order.
                    String[] perms = new String[list.size()];
                    for (int i=0; i< list.size(); ++i) {
                        perms[i] = list.get(i);
                    }
                    ActivityCompat.requestPermissions(this, perms, requestCode);
                } else {
                    // Finishing here leaves the callback stored in GrantManager without a result.
                    finish();
                }
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Does the same work as parseIntent, but on the intent passed in rather than getIntent().
        if (intent != null) {
            try {
                ArrayList<String> list = intent.getStringArrayListExtra(GrantManager.REQUEST_PREMISSIONS);
                int requestCode = intent.getIntExtra(GrantManager.REQUEST_CODE, -1);
                if (list != null && list.size() != 0 && requestCode != -1) {
                    String[] perms = new String[list.size()];
                    for (int i=0; i<list.size(); ++i) {
                        perms[i] = list.get(i);
                    }
                    ActivityCompat.requestPermissions(this, perms, requestCode);
                } else {
                    finish();
                }
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result must reach GrantManager before finish(), since that call is what invokes and
        // removes the stored callback.
        GrantManager.getInstance().onRequestPermissionsResult(GrantActivity.this, requestCode, permissions, grantResults);
        finish();
    }
}
