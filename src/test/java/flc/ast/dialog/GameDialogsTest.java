package flc.ast.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class GameDialogsTest {

    private static void press(Dialog dialog, int button) {
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
    }

    @Test
    public void eachButtonCallsTheListenerItsScreenSetAndTheResultDialogsClose() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();

        GameBackDialog back = new GameBackDialog(screen);
        back.setDialogGoOn(() -> calls.add("go on"));
        back.setDialogRestart(() -> calls.add("restart"));
        back.setDialogHome(() -> calls.add("home"));
        press(back, R.id.ivDialogGoOn);
        press(back, R.id.ivDialogRestart);
        press(back, R.id.ivDialogHome);
        assertEquals(List.of("go on", "restart", "home"), calls);

        FailGameDialog fail = new FailGameDialog(screen);
        fail.setFailAgain(() -> calls.add("again"));
        press(fail, R.id.ivDialogAgain);
        assertFalse(fail.isShowing());

        PassGameDialog pass = new PassGameDialog(screen);
        pass.setPassNext(() -> calls.add("next level"));
        press(pass, R.id.ivDialogNext);
        assertFalse(pass.isShowing());

        PassQueDialog passQue = new PassQueDialog(screen);
        passQue.setPassNext(() -> calls.add("next question"));
        press(passQue, R.id.ivDialogQueNext);
        assertFalse(passQue.isShowing());

        assertEquals(List.of("go on", "restart", "home", "again", "next level", "next question"), calls);
    }
}
