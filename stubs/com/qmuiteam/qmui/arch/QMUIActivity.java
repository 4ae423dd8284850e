/*
 * Stand-in for the QMUI arch module's activity base, which Maven Central does not serve: a plain
 * AppCompatActivity, the host that BaseActivity builds on.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
