/*
 * Shows a privacy-policy dialog whose title, text, button labels and URL all come from string
 * resources. The negative button passes the policy URL to openUrl, which asks the system to view
 * it, and the positive button just closes the dialog. Back presses and outside taps cannot dismiss
 * it.
 */
package com.seltadex.keyboardthemes;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class MyPolicy {
    public static void showPolicy(Context context) {
        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(context.getString(R.string.privacy_policy_title));
        alertDialogBuilder
                .setMessage(context.getString(R.string.privacy_policy_text))
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.privacy_policy_visit_url),
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog, int id) {
                                // The anonymous listener captures the method's context parameter,
                                // so the dialog keeps a reference to it while shown.
                                openUrl(context, context.getString(R.string.privacy_policy_url));
                            }
                        })
                .setPositiveButton(context.getString(R.string.privacy_policy_continue),
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
    }

    private static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // When no installed app can view the URL, the exception is caught and the click silently
        // does nothing instead of crashing.
        try
        {
            // Starting an activity from a non-Activity context requires a new task, so this flag
            // lets callers pass any Context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setData(Uri.parse(url));
            // This will open browser
            context.startActivity(intent);
        }

        catch (ActivityNotFoundException nfe) {}

        // Could not launch URL. Ignore.
    }
}
