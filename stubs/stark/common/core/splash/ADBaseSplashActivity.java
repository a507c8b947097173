// Stand-in for the maker's stark.common framework (not available): splash screen base.
package stark.common.core.splash;

import androidx.appcompat.app.AppCompatActivity;

public class ADBaseSplashActivity extends AppCompatActivity {
    // Leaves the splash for the screen below it.
    public void goToMainActivity() { finish(); }
}
