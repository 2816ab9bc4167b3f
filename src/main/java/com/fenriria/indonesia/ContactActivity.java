/*
 * Shows four round contact photos; tapping one opens a dialog, titled with that contact's name,
 * that offers to call or email them. onClick first copies the tapped photo's name, phone number
 * and email into three shared fields, then builds the dialog from them. The dialog's item listener
 * reads the same fields later, when an option is picked. The call option opens the dialer with the
 * number, and the email option opens a chooser of apps that accept message/rfc822.
 */
package com.fenriria.indonesia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContactActivity extends Activity implements View.OnClickListener {

    private CircleImageView circleImageView_Contact_Rangga, circleImageView_Contact_Nouzar,
            circleImageView_Contact_Rastha, circleImageView_Contact_Calvin;

    /**
     * Hold the last tapped contact's details as fields so the dialog listener, which runs after
     * onClick returns, can read them. A view id that matches none of the cases keeps the previous
     * values, or null before any tap.
     */
    private String TITLE, OPTION_CALL, OPTION_EMAIL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        circleImageView_Contact_Rangga = findViewById(R.id.circleImageView_Contact_Rangga);
        circleImageView_Contact_Nouzar = findViewById(R.id.circleImageView_Contact_Nouzar);
        circleImageView_Contact_Rastha = findViewById(R.id.circleImageView_Contact_Rastha);
        circleImageView_Contact_Calvin = findViewById(R.id.circleImageView_Contact_Calvin);

        circleImageView_Contact_Rangga.setOnClickListener(this);
        circleImageView_Contact_Nouzar.setOnClickListener(this);
        circleImageView_Contact_Rastha.setOnClickListener(this);
        circleImageView_Contact_Calvin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.circleImageView_Contact_Rangga:
                TITLE = "Alex";
                OPTION_CALL = "+62 800 000 000 1";
                OPTION_EMAIL = "alex@mail.example";
                break;
            case R.id.circleImageView_Contact_Nouzar:
                TITLE = "Bima";
                OPTION_CALL = "+62 800 000 000 2";
                OPTION_EMAIL = "bima@mail.example";
                break;
            case R.id.circleImageView_Contact_Rastha:
                TITLE = "Citra";
                OPTION_CALL = "+62 800 000 000 3";
                OPTION_EMAIL = "citra@mail.example";
                break;
            case R.id.circleImageView_Contact_Calvin:
                TITLE = "Dewi";
                OPTION_CALL = "+62 800 000 000 4";
                OPTION_EMAIL = "dewi@mail.example";
                break;
        }

        // Index 0 is the call option and index 1 the email option. This order must match the which
        // cases in the listener below.
        CharSequence[] options = {"Call " + OPTION_CALL, "Email " + OPTION_EMAIL};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(TITLE);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_DIAL puts the number into the dialer without placing the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                switch (which) {
                    case 0:
                        intent.setData(Uri.parse("tel:" + OPTION_CALL));
                        startActivity(intent);
                        break;
                    case 1:
                        Intent email = new Intent(Intent.ACTION_SEND);
                        // EXTRA_EMAIL takes an array of recipient addresses, hence the one-element
                        // array.
                        email.putExtra(Intent.EXTRA_EMAIL, new String[]{OPTION_EMAIL});
                        email.putExtra(Intent.EXTRA_SUBJECT, "Hi!");
                        email.putExtra(Intent.EXTRA_TEXT, "");

                        // Setting the message/rfc822 type steers the chooser towards apps that
                        // handle email messages.
                        email.setType("message/rfc822");
                        startActivity(Intent.createChooser(email, "Choose an Email client :"));
                        break;
                }
            }
        });
        // A new dialog is built on every tap, so its title and options reflect the values just
        // set.
        builder.show();
    }
}
