/*
 * Main screen that lists the exam sets of one category in a RecyclerView, with a navigation drawer
 * for switching category or opening other screens and links. onCreate wires up the toolbar, drawer
 * and database, loads the "eps" sets and calls loadData. Each category item in the drawer replaces
 * listItem with the sets for another database key and calls loadData again, which builds a new
 * adapter over listItem and the label in category. The database keys ("eps", "intermediate",
 * "basic") and the labels given to the adapter ("Eps Exam", "Intermediate", "Basic") are separate
 * strings that each handler keeps in step.
 */
package com.welvafen.epsexam;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.welvafen.epsexam.Database.DatabaseController;
import com.welvafen.epsexam.ExamListRecycle.Exam;
import com.welvafen.epsexam.ExamListRecycle.ExamListRecyclerAdapter;

import java.util.ArrayList;

public class ShowExamsActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private ProgressBar progressBar;
    private ArrayList<Exam> listItem;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private ExamListRecyclerAdapter adapter;
    private DrawerLayout drawerLayout;
    private DatabaseController db ;
    /**
     * Display label for the current category, handed to each new adapter. Every path sets it
     * before calling loadData.
     */
    private String category = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_exams);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("EPS EXAM FOR ALL");

        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.listExams);
        // Stays hidden until loadData has attached an adapter.
        recyclerView.setVisibility(View.GONE);

        drawerLayout = findViewById(R.id.drawerLayout);
        setSupportActionBar(toolbar);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The toggle ties the toolbar's drawer button to drawerLayout, and syncState sets its icon
        // to match whether the drawer is currently open or closed.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,
                drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);

        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        db = new DatabaseController(this);
        // The screen starts on the "eps" category; the loop only logs each set's title.
        listItem = db.getExams("eps");
        for(int i=0;i<listItem.size();i++){
            Log.i("LISTTEM" ,listItem.get(i).getTitle());
        }
        linearLayoutManager = new LinearLayoutManager(ShowExamsActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        category = "Eps Exam";
        loadData();


    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every item, unknown ids included, ends by closing the drawer, and returning true marks
        // the item as handled.
        switch(item.getItemId()){
            case R.id.nav_basic:
                basicExams();
                break;
            case R.id.nav_eps_exam:
                epsMockExam();
                break;
            case R.id.nav_intermediate:
                intermediateExams();
                break;

            case R.id.nav_aboutUs:
                aboutIntent();
                break;
            case R.id.nav_fb:
                // The intent comes from AboutActivity.
                Intent fbIntent = AboutActivity.getOpenFacebookIntent(ShowExamsActivity.this);
                startActivity(fbIntent);
                break;
            case R.id.nav_rateUs:{
                Toast.makeText(this,"Rate Us On Play Store.",Toast.LENGTH_SHORT).show();
                // Opens this app's own store page, using its package name in the market scheme.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                break;
            }
            case R.id.nav_privacyPolicy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://examprep.example/p/eps-topik-exam.html")));

                break;
            case R.id.other_app:
                startActivity(new Intent(ShowExamsActivity.this,OtherAppActivity.class));
                break;
            default:
                Toast.makeText(this,"This is not found",Toast.LENGTH_SHORT).show();
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    private void aboutIntent() {
        startActivity(new Intent(ShowExamsActivity.this,AboutActivity.class));
    }

    private void epsMockExam() {
        Toast.makeText(ShowExamsActivity.this,"Eps Exam",Toast.LENGTH_SHORT).show();
        // Clearing empties the list the current adapter still holds, before listItem points to a
        // freshly queried list. The next loadData gives the view a new adapter over that new list.
        listItem.clear();
        category = "Eps Exam";
        listItem = db.getExams("eps");
        loadData();
    }

    private void intermediateExams() {
        Toast.makeText(ShowExamsActivity.this,"Intermediate Exam",Toast.LENGTH_SHORT).show();
        category = "Intermediate";
        listItem.clear();
        listItem = db.getExams("intermediate");
        loadData();
    }

    private void basicExams() {
        Toast.makeText(ShowExamsActivity.this,"Basic Exam",Toast.LENGTH_SHORT).show();
        category = "Basic";
        listItem.clear();
        listItem = db.getExams("basic");
        loadData();
    }

    /**
     * Builds a new adapter on every call instead of updating the old one. All steps run on the
     * calling thread in one pass, so the progress bar is shown and hidden again before the screen
     * draws, and the final state is always the list visible with the bar gone.
     */
    private void loadData(){
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        //Creating Adapter object
        adapter = new ExamListRecyclerAdapter(ShowExamsActivity.this, listItem,category);
        //Setting adapter to recyclerview
        recyclerView.setAdapter(adapter);
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

}
