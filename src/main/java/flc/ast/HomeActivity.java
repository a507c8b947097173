package flc.ast;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import flc.ast.fragment.AsSortFragment;
import flc.ast.fragment.BrainFragment;
import flc.ast.fragment.ParkFragment;
import flc.ast.fragment.RevealFragment;

/** Launcher: four tabs, each showing its page (getPageType 1..4) in fragmentContainer. */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    // a new page on each switch, so a page starts as it does at first (page 1, first category)
    @SuppressWarnings("unchecked")
    private final Class<? extends Fragment>[] pages = new Class[]{RevealFragment.class, AsSortFragment.class, ParkFragment.class, BrainFragment.class};
    private View[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        tabs = new View[]{findViewById(R.id.tabReveal), findViewById(R.id.tabAsSort), findViewById(R.id.tabPark), findViewById(R.id.tabBrain)};
        for (View tab : tabs) tab.setOnClickListener(this);
        onClick(tabs[0]);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(tabs[i] == v);
            if (tabs[i] == v) getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, pages[i], null).commit();
        }
    }
}
