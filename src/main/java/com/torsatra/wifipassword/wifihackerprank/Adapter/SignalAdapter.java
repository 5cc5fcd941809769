/*
 * Binds parallel lists of network names, security labels and Wi-Fi scan results into RecyclerView
 * rows, each showing a name, a security label and a five-step signal icon. onBindViewHolder turns
 * the scan result's signal strength into a level from 0 to 4, and GetSignal maps that level to a
 * drawable. Row clicks go through the holder to a listener set on the adapter, which receives the
 * row's adapter position.
 */
package com.torsatra.wifipassword.wifihackerprank.Adapter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsatra.wifipassword.wifihackerprank.R;

import java.util.List;

/**
 * The item count comes from the name list alone, so the security list and the scan results must
 * hold at least as many entries in the same order, because binding reads all three at one
 * position.
 */
public class SignalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<ScanResult> scanResults;
    /**
     * Read only in onCreateViewHolder, so a listener set after rows exist reaches only holders
     * created later; while it is null, clicks do nothing.
     */
    private OnItemClickListener mListener;
    LayoutInflater layoutInflater;
    List<String> Adapternetworkname;
    List<String> AdapternetworkSecurity;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public SignalAdapter(List<String> networkname, List<String> networkSecurity, List<ScanResult> scanResults, Context context) {
        this.Adapternetworkname = networkname;
        this.AdapternetworkSecurity = networkSecurity;
        this.scanResults = scanResults;
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it, since RecyclerView attaches rows itself.
        View view = layoutInflater.inflate(R.layout.signaladapter, parent, false);
        return new signalholder(view, mListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        signalholder ViewHolder = (signalholder) holder;
        // With 5 levels, calculateSignalLevel buckets the RSSI into 0..4, so a mid-strength
        // network that yields 2 is drawn with vifi3.
        int level = WifiManager.calculateSignalLevel(scanResults.get(position).level, 5);
        ViewHolder.Image_wifiSignal.setImageResource(GetSignal(level));
        ViewHolder.Text_NetvorkSecurity.setText(AdapternetworkSecurity.get(position));
        ViewHolder.Text_NetvorkName.setText(Adapternetworkname.get(position));

    }

    /**
     * Levels 0 to 3 map to vifi1 to vifi4; 4 and any other value, including negatives, fall
     * through to vifi5.
     */
    public int GetSignal(final int signal) {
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


    public class signalholder extends RecyclerView.ViewHolder {

        TextView Text_NetvorkSecurity, Text_NetvorkName;
        ImageView Image_wifiSignal;

        signalholder(final View itemView, final OnItemClickListener listener) {
            super(itemView);
            Text_NetvorkSecurity = itemView.findViewById(R.id.textview2);
            Image_wifiSignal = itemView.findViewById(R.id.imageview1);
            Text_NetvorkName = itemView.findViewById(R.id.textview1);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (listener != null) {
                        // The position is read at click time rather than captured at bind, so it
                        // stays correct after items move; NO_POSITION, as during a removal, is
                        // skipped.
                        final int position = getBindingAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(position);
                        }
                    }
                }
            });

        }
    }

    @Override
    public long getItemId(final int position) {
        // Defers to the base adapter, which returns RecyclerView.NO_ID, so rows have no stable
        // ids.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return Adapternetworkname.size();
    }
}
