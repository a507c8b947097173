package com.valtaza.more;

import androidx.appcompat.app.AppCompatActivity;

/** Screen of the "more" module whose title back button (MultiModeListener.onLeftClick) goes back. */
public class CommonMoreInfoActivity extends AppCompatActivity {
}
