/*
 * Fills a BaseAdapter list with the same name, security and scan-result rows, but a row whose
 * entry in a parallel Boolean list is true runs a timed spinner, then shows a connect icon and a
 * toast instead of a signal icon. getView reuses recycled row views and keeps each flagged row's
 * running CountDownTimer in the view's tag. Unflagged rows show an icon chosen from the level
 * derived from the scan result's signal strength.
 */
package com.torsatra.wifipassword.wifihackerprank.Adapter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.torsatra.wifipassword.wifihackerprank.R;

import java.util.List;

public class SignalConnectionAdapter extends BaseAdapter {

    Context context;
    List<ScanResult> scanResults;
    LayoutInflater layoutInflater;

    /**
     * Parallel to the name list: entry i decides whether row i runs the spinner, so it needs at
     * least getCount() entries.
     */
    List<Boolean> Adapternetworkhack;
    List<String> Adapternetworkname;
    List<String> AdapternetworkSecurity;


    public SignalConnectionAdapter(List<String> networkname, List<String> networkSecurity, List<ScanResult> scanResults, Context context, List<Boolean> networkhack) {
        this.Adapternetworkname = networkname;
        this.AdapternetworkSecurity = networkSecurity;
        this.Adapternetworkhack = networkhack;
        this.scanResults = scanResults;
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        // Only the name list sets the row count; the other lists are read at the same positions
        // and must be at least as long.
        return Adapternetworkname.size();
    }

    @Override
    public Object getItem(final int i) {
        // Returns the boxed position rather than row data, so getItem callers receive an Integer
        // index.
        return i;
    }

    @Override
    public long getItemId(final int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup viewGroup) {
        if (view == null) {
            // Inflated only when no recycled view is offered; otherwise the previous row's views
            // are reused, which is why both branches below set visibility.
            view = layoutInflater.inflate(R.layout.signalconnectionadapter, null);
        }

        TextView Text_NetvorkSecurity = view.findViewById(R.id.textview2);
        ImageView Image_wifiSignal = view.findViewById(R.id.imageview1);
        TextView Text_NetvorkName = view.findViewById(R.id.textview1);
        ProgressBar progressBar = view.findViewById(R.id.progresbar);

        // A recycled row view may still run the timer of the flagged row it showed before.
        if (view.getTag() instanceof CountDownTimer) {
            ((CountDownTimer) view.getTag()).cancel();
        }
        // Each getView call for a flagged row starts the view's timer again. The first tick fires
        // right away, so the spinner shows at once and lasts about 4.5 seconds. Then the icon
        // returns and a toast appears.
        if (Adapternetworkhack.get(position)) {
            // Set before the timer starts, so this connect icon is the image that reappears in
            // onFinish.
            Image_wifiSignal.setImageResource(R.drawable.connect1);
            // The callbacks capture this view's progress bar and image, not the position, so they
            // act on whatever the view shows until the timer is cancelled.
            CountDownTimer count = new CountDownTimer(4500, 1000) {
                @Override
                public void onTick(final long millisUntilFinished) {
                    progressBar.setVisibility(View.VISIBLE);
                    Image_wifiSignal.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onFinish() {
                    progressBar.setVisibility(View.GONE);
                    Image_wifiSignal.setVisibility(View.VISIBLE);
                    Toast.makeText(context, context.getString(R.string.adapter_vificonnect), Toast.LENGTH_LONG).show();

                }
            };
            // start() returns the timer itself, so the tag holds the running timer that the check
            // above finds and cancels.
            view.setTag(count.start());
        } else {
            // A recycled view may come from a flagged row with the spinner shown and the icon
            // hidden, so both are reset here.
            progressBar.setVisibility(View.GONE);
            Image_wifiSignal.setVisibility(View.VISIBLE);
            int level = WifiManager.calculateSignalLevel(scanResults.get(position).level, 5);
            Image_wifiSignal.setImageResource(GetSignal(level));
        }

        Text_NetvorkSecurity.setText(AdapternetworkSecurity.get(position));
        Text_NetvorkName.setText(Adapternetworkname.get(position));
        return view;
    }

    /**
     * Same mapping as the list adapter: 0 to 3 give vifi1 to vifi4, and any other value gives
     * vifi5.
     */
    public int GetSignal(int signal) {
        if (signal == 0) {
            return R.drawable.vifi1;
        } else if (signal == 1) {
            return R.drawable.vifi2;
        } else if (signal == 2) {
            return R.drawable.vifi3;
        } else if (signal == 3) {
            return R.drawable.vifi4;
        } else {
            return R.drawable.vifi5;
        }
    }


}
