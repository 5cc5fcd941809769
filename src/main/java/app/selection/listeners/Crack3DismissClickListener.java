package app.selection.listeners;

import android.view.View;

import com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack.Crack3DialogScope;

public final class Crack3DismissClickListener implements View.OnClickListener {

    public final Crack3DialogScope dialogScope;

    public Crack3DismissClickListener(Crack3DialogScope dialogScope) {
        this.dialogScope = dialogScope;
    }

    @Override
    public final void onClick(View v) {
        final Crack3DialogScope scope = this.dialogScope;
        // Three getParent() steps reach the scope holding the activity. keywordDialog is made
        // cancelable, then dismissed.
        scope.getParent().getParent().getParent().activity.keywordDialog.setCancelable(true);
        scope.getParent().getParent().getParent().activity.keywordDialog.dismiss();
    }
}
