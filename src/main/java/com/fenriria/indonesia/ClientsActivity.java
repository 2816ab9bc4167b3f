/*
 * Shows a two-page client showcase: page 0 is a grid of nine tappable client tiles, and page 1 is
 * a detail view with a logo, two titles and a description. Tapping a tile writes that client's
 * content straight into the second fragment's views and then moves the pager to page 1. The detail
 * page's back tile returns the pager to page 0. Both fragments are inner classes, so they reach
 * the activity's pager field and each other through the enclosing activity instance. The adapter
 * hands out these same two fragment objects rather than creating new ones.
 */
package com.fenriria.indonesia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;

public class ClientsActivity extends FragmentActivity {

    /**
     * Used by the click handlers on both pages, which change pages with setCurrentItem(1) and
     * setCurrentItem(0). It is assigned in onCreate, so no handler can use it before the
     * activity's layout is set.
     */
    private NonSwipeableViewPager viewPager_Clients;
    /**
     * Created together with the activity and kept for its whole lifetime. The adapter returns this
     * exact instance for position 0.
     */
    private ClientsActivityFragment1 fragment1 = new ClientsActivityFragment1();
    /**
     * Page 1. Fragment1's click handlers write directly into this fragment's public view fields.
     * Those fields stay null until this fragment's onCreateView has run.
     */
    private ClientsActivityFragment2 fragment2 = new ClientsActivityFragment2();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No saved fragments are restored: the inner page classes can't be rebuilt without this
        // activity, and the adapter must hand out the two fields below.
        super.onCreate(null);
        // The layout must contain the viewPager_Clients id looked up next. Without it,
        // findViewById returns null and setAdapter fails.
        setContentView(R.layout.activity_clients);

        viewPager_Clients = findViewById(R.id.viewPager_Clients);
        // The adapter registers fragment1 and fragment2 as pages 0 and 1 with the support fragment
        // manager.
        viewPager_Clients.setAdapter(new ClientsPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * Page 0: inflates the nine-tile client grid and wires each tile to fill in the detail page
     * and show it.
     */
    public class ClientsActivityFragment1 extends Fragment {
        /**
         * These are reassigned every time onCreateView inflates the layout again, so they always
         * point at the latest inflated views.
         */
        public MaterialRippleLayout ripple_Client1, ripple_Client2, ripple_Client3,
                ripple_Client4, ripple_Client5, ripple_Client6, ripple_Client7, ripple_Client8,
                ripple_Client9;

        /**
         * Bundle key under which newInstance stores the title argument.
         */
        private final static String KEY_TITLE = "title";
        public View rootView;

        /**
         * Returns a new instance, not this one, with the title stored under KEY_TITLE in its
         * arguments.
         */
        public ClientsActivityFragment1 newInstance(CharSequence title) {
            Bundle bundle = new Bundle();
            bundle.putCharSequence(KEY_TITLE, title);
            ClientsActivityFragment1 fragment1 = new ClientsActivityFragment1();
            fragment1.setArguments(bundle);
            return fragment1;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the pager attaches the returned view to its container
            // itself.
            rootView = inflater.inflate(R.layout.activity_clients_1, container, false);
            ripple_Client1 = rootView.findViewById(R.id.ripple_Client1);
            ripple_Client2 = rootView.findViewById(R.id.ripple_Client2);
            ripple_Client3 = rootView.findViewById(R.id.ripple_Client3);
            ripple_Client4 = rootView.findViewById(R.id.ripple_Client4);
            ripple_Client5 = rootView.findViewById(R.id.ripple_Client5);
            ripple_Client6 = rootView.findViewById(R.id.ripple_Client6);
            ripple_Client7 = rootView.findViewById(R.id.ripple_Client7);
            ripple_Client8 = rootView.findViewById(R.id.ripple_Client8);
            ripple_Client9 = rootView.findViewById(R.id.ripple_Client9);

            // All nine handlers follow the same order: set fragment2's logo, both titles and the
            // description, then switch to page 1. This way the detail page is already filled when
            // it comes into view. Each handler depends on fragment2's onCreateView having run,
            // because otherwise its view fields are null.
            ripple_Client1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tile n loads drawable ic_clientn. Adding a tile therefore needs a matching
                    // drawable, a ripple id in activity_clients_1 and a new handler like this one.
                    fragment2.imageView_Clients.setImageDrawable(getResources().getDrawable(R.drawable.ic_client1));
                    fragment2.textView_Clients_Title1.setText("Northfield Institute");
                    fragment2.textView_Clients_Title2.setText("Where Future Entrepreneurs Begin");
                    // The texts are hard-coded literals joined with +, not string resources, so
                    // they are the same in every locale.
                    fragment2.textView_Clients_Description.setText("We had the privilege of creating the website and back end system for one of the most " +
                            "respected property development group. They have created their own university, " +
                            "with the belief that Indonesia can grow through entrepreneurs. We help " +
                            "implement the design in a way that will be appealing to entrepreneurs - " +
                            "the creative minds.");
                    // Index 1 is fragment2, according to the adapter's getItem.
                    viewPager_Clients.setCurrentItem(1);
                }
            });
            ripple_Client2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment2.imageView_Clients.setImageDrawable(getResources().getDrawable(R.drawable.ic_client2));
                    fragment2.textView_Clients_Title1.setText("Bluepeak Labs");
                    fragment2.textView_Clients_Title2.setText("Startup Incubator and Co-working Space");
                    // The "\n" followed by a line holding a single space leaves a visible gap
                    // between the two paragraphs of this description.
                    fragment2.textView_Clients_Description.setText("Bluepeak Labs is a part of Example Media Institute (EMI), " +
                            "a Meridian Holdings Subsidiary. With every co-working space, you would need a " +
                            "system to manage the incoming guests. We helped create a reservation " +
                            "booking system for their internal management and also create reporting " +
                            "system so they can properly track the performance and progress of their " +
                            "co-working space.\n" +
                            " \n" +
                            "We also help create their website and made it responsive. Nowadays, what " +
                            "web isn't responsive for the mobile users? We made sure their website is up " +
                            "to par with today's standards.");
                    // Switching after all four setters have run means the detail page never shows
                    // a mix of this client and the previous one.
                    viewPager_Clients.setCurrentItem(1);
                }
            });
            ripple_Client3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment2.imageView_Clients.setImageDrawable(getResources().getDrawable(R.drawable.ic_client3));
                    fragment2.textView_Clients_Title1.setText("Casa Nova Holdings");
                    fragment2.textView_Clients_Title2.setText("Furniture & Interior Design Holding Company");
                    fragment2.textView_Clients_Description.setText("Casa Nova Holdings is a holding company located in Jakarta, Indonesia, that provides " +
                            "furniture and interior design services. They wanted their site to be " +
                            "representative of their company: vibrant and professional. Thus, we created " +
                            "a website along with a system to fit their needs.");
                    viewPager_Clients.setCurrentItem(1);
                }
            });
            ripple_Client4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment2.imageView_Clients.setImageDrawable(getResources().getDrawable(R.drawable.ic_client4));
                    fragment2.textView_Clients_Title1.setText("Homeline Distribution Co.");
                    fragment2.textView_Clients_Title2.setText("Distributor of Philips Home Appliances and More");
                    fragment2.textView_Clients_Description.setText("Homeline Distribution Co. (HDC) is one of the forefront Indonesian " +
                            "companies that have the rights to distribute the best home appliances " +
                            "around the world such as Philips Home Appliances and brands like Aprica " +
                            "and Graco.");
                    viewPager_Clients.setCurrentItem(1);
                }
            });
            ripple_Client5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment2.imageView_Clients.setImageDrawable(getResources().getDrawable(R.drawable.ic_client5));
                    fragment2.textView_Clients_Title1.setText("Tri Harmoni Corp");
                    fragment2.textView_Clients_Title2.setText("Integrating Technology, Natural Resources, and Bio-medicine");
                    fragment2.textView_Clients_Description.setText("Tri Harmoni Corp is a holding company that moves in technology, natural " +
                            "resources, and more recently, medical and beauty products. They needed " +
                            "to create new websites for their products such as their SalesDesk software " +
                            "along with their retail products such as GlucoHerb (an herbal diabetes " +
                            "medicine).");
                    viewPager_Clients.setCurrentItem(1);
                }
            });
            ripple_Client6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment2.imageView_Clients.setImageDrawable(getResources().getDrawable(R.drawable.ic_client6));
                    fragment2.textView_Clients_Title1.setText("TableReady");
                    fragment2.textView_Clients_Title2.setText("Online Restaurant Reservation, Made Easy!");
                    fragment2.textView_Clients_Description.setText("Through TableReady, people can easily make a restaurant reservation online " +
                            "and get instant confirmation. We also created an Android app that can " +
                            "be used for restaurateurs to help manage their guests. Oh, and also, " +
                            "there's also the whole system analytic thing. They got coverage on media " +
                            "such as TechInAsia and DailySocial, as well as Yahoo!News.");
                    viewPager_Clients.setCurrentItem(1);
                }
            });
            ripple_Client7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment2.imageView_Clients.setImageDrawable(getResources().getDrawable(R.drawable.ic_client7));
                    fragment2.textView_Clients_Title1.setText("Example Theological Seminary");
                    fragment2.textView_Clients_Title2.setText("Creating disciples, everywhere.");
                    fragment2.textView_Clients_Description.setText("We also had the opportunity to help Example Theological Seminary " +
                            "(ETS) in their web-redesign. We helped design their whole database " +
                            "system, figured out what they need, and properly implement the solution. " +
                            "Now, people can get information easier through this website and they can " +
                            "also announce new events much more easier.");
                    viewPager_Clients.setCurrentItem(1);
                }
            });
            ripple_Client8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment2.imageView_Clients.setImageDrawable(getResources().getDrawable(R.drawable.ic_client8));
                    fragment2.textView_Clients_Title1.setText("FleetPoint");
                    fragment2.textView_Clients_Title2.setText("The Matchless Asset Tracking Provider");
                    fragment2.textView_Clients_Description.setText("A vehicle management system company, we help create their company " +
                            "profile and advised them on their logo and design needs. Now, the face of " +
                            "GPS Tracking is new and modern.");
                    viewPager_Clients.setCurrentItem(1);
                }
            });
            ripple_Client9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment2.imageView_Clients.setImageDrawable(getResources().getDrawable(R.drawable.ic_client9));
                    fragment2.textView_Clients_Title1.setText("Example Interiors Co.");
                    fragment2.textView_Clients_Title2.setText("Furniture & Interior Design Into One");
                    fragment2.textView_Clients_Description.setText("A part of Casa Nova Holdings, their subsidiary also needed a new system and " +
                            "website creation. We connected their database to their Oracle system and " +
                            "created a Content Management System for them.");
                    viewPager_Clients.setCurrentItem(1);
                }
            });

            // Stored in rootView as well as returned, so the fragment keeps a handle on the view
            // it built.
            return rootView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            getArguments();
        }
    }

    /**
     * Page 1: the detail view that fragment1's tiles fill in. Its own code only inflates the views
     * and wires the back tile.
     */
    public class ClientsActivityFragment2 extends Fragment {
        /**
         * Public so that fragment1's handlers can set them directly. Each holds the view from the
         * latest inflation.
         */
        public ImageView imageView_Clients;
        public TextView textView_Clients_Title1, textView_Clients_Title2, textView_Clients_Description;
        public MaterialRippleLayout ripple_Clients_Back;

        private final static String KEY_TITLE = "title";
        public View rootView;

        /**
         * Like fragment1's newInstance, this builds a separate instance whose arguments carry the
         * title under KEY_TITLE.
         */
        public ClientsActivityFragment2 newInstance(CharSequence title) {
            Bundle bundle = new Bundle();
            bundle.putCharSequence(KEY_TITLE, title);
            ClientsActivityFragment2 fragment2 = new ClientsActivityFragment2();
            fragment2.setArguments(bundle);
            return fragment2;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.activity_clients_2, container, false);
            // These ids must exist in activity_clients_2. Any missing one leaves its field null,
            // and the first tile tap then fails on it.
            imageView_Clients = rootView.findViewById(R.id.imageView_Clients);
            textView_Clients_Title1 = rootView.findViewById(R.id.textView_Clients_Title1);
            textView_Clients_Title2 = rootView.findViewById(R.id.textView_Clients_Title2);
            textView_Clients_Description = rootView.findViewById(R.id.textView_Clients_Description);
            ripple_Clients_Back = rootView.findViewById(R.id.ripple_Clients_Back);

            // Returns to the grid without clearing the detail views. The next tile tap overwrites
            // the logo, both titles and the description.
            ripple_Clients_Back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager_Clients.setCurrentItem(0);
                }
            });

            return rootView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            getArguments();
        }
    }

    /**
     * Maps pager positions to the two long-lived fragment fields of the activity.
     */
    private class ClientsPagerAdapter extends FragmentPagerAdapter {
        public ClientsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
         * that position yet. Positions 0 and 1 get the activity's fields. Any other index gets an
         * empty Fragment, but the pager only asks for indices below getCount.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;

            switch (position) {
                case 0:
                    fragment = fragment1;
                    break;
                case 1:
                    fragment = fragment2;
                    break;
                default:
                    fragment = new Fragment();
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // Two pages: the client grid at 0 and the detail view at 1.
            return 2;
        }
    }
}
