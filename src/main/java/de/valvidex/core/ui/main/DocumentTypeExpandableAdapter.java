/*
 * Expandable list adapter that shows document categories as groups and document types as their
 * children. Group keys come from parentItems and index childItems, so every key in parentItems
 * needs a list in childItems, or the count and child lookups throw. Group rows pick a Lottie icon
 * from the last dot-separated segment of the key and resolve the whole key to display text. Child
 * rows map each known type to a translation key and resolve it, falling back to the type's
 * toString text. Recycled row views are reused, and a row is inflated only when none is supplied.
 */
package de.valvidex.core.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.NameResolver;
import de.valvidex.render.R;

import java.util.LinkedHashMap;
import java.util.List;

public class DocumentTypeExpandableAdapter extends BaseExpandableListAdapter {

    // --- Parent items ---
    public List<String> parentItems;
    // --- Children items ---
    public LinkedHashMap<String, List<DocumentType>> childItems;

    // --- Context ---
    public Context mContext;

    public DocumentTypeExpandableAdapter(Context mContext, List<String> parentItems, LinkedHashMap<String, List<DocumentType>> childItems) {
        this.mContext = mContext;
        this.parentItems = parentItems;
        this.childItems = childItems;
    }

    @Override
    public int getGroupCount() {
        return parentItems.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws a NullPointerException when a group key has no entry in childItems. An empty list
        // gives a group with no children.
        return childItems.get(parentItems.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentItems.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childItems.get(parentItems.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so they are unique only within one group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so the same id can point to a different item after the lists
        // change; stable ids are therefore not claimed.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        String parent_text = parentItems.get(groupPosition);
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the layout's root layout parameters are not
            // applied from a parent.
            view = inflater.inflate(R.layout.idnow_document_type_group, null);
        }

        TextView title = (TextView) view.findViewById(R.id.group_title);
        IDnowCommonUtils.applyTextStyle(mContext, title, "regular");

        LottieAnimationView icon = (LottieAnimationView) view.findViewById(R.id.icon);
        // lastIndexOf gives -1 for a key without a dot, so adding 1 yields 0 and the whole key is
        // compared. For a key such as a.b.passport, the segment is passport.
        String iconText = parent_text.substring(parent_text.lastIndexOf(".") + 1);
        // Any segment other than passport, driver or permit keeps the ID card animation as the
        // default.
        int animRes = R.raw.idnow_aid_adddoc_iddoc;
        if (iconText.equals("passport")) {
            animRes = R.raw.idnow_aid_adddoc_passport;
        } else if (iconText.equals("driver")) {
            animRes = R.raw.idnow_aid_adddoc_driverlic;
        } else if (iconText.equals("permit")) {
            animRes = R.raw.idnow_aid_adddoc_residence;
        }
        icon.setAnimation(animRes);

        // The full group key, not only its last segment, is resolved to the title text.
        String text = NameResolver.getDisplayName(parent_text);

        title.setText(text);
        LottieAnimationView arrow = (LottieAnimationView) view.findViewById(R.id.arrow);
        // The arrow is set on every bind because a recycled view may still show another group's
        // expanded state.
        if (isExpanded) {
            arrow.setAnimation(R.raw.idnow_static_ic_arrow_expand);
        } else {
            arrow.setAnimation(R.raw.idnow_static_ic_arrow_left);
        }

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        // A null child makes the switch below throw, since switching on a null enum raises a
        // NullPointerException.
        DocumentType child_text = childItems.get(parentItems.get(groupPosition)).get(childPosition);
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.idnow_document_type_item, null);
        }

        TextView title = (TextView) view.findViewById(R.id.item_title);
        IDnowCommonUtils.applyTextStyle(mContext, title, "regular");


        // Types without a case here leave nameToResolve null, which selects the fallback text
        // below.
        String nameToResolve = null;
        switch (child_text) {
            case IDCARD:
                nameToResolve = "idnow.platform.classification.idselection.idtype.v2.idcard";
                break;
            case IDCARD_PAPER:
                nameToResolve = "idnow.platform.classification.idselection.idtype.v2.idcard.paper";
                break;
            case DRIVERS_LICENSE:
                nameToResolve = "idnow.platform.classification.idselection.idtype.v2.dl";
                break;
            case PASSPORT:
                nameToResolve = "idnow.platform.classification.idselection.idtype.v2.passport";
                break;
            case RESIDENCE_PERMIT:
                nameToResolve = "idnow.platform.classification.idselection.idtype.v2.residencepermit";
                break;
            case RESIDENCE_PERMIT_PAPER:
                nameToResolve = "idnow.platform.classification.idselection.idtype.v2.residencepermit.paper";
                break;
            case DRIVERS_LICENSE_PAPER:
                nameToResolve = "idnow.platform.classification.idselection.idtype.v2.paperdl";
                break;
        }

        // Known types show the resolved translation. Any other type shows its own toString text
        // unchanged.
        if (nameToResolve != null) {
            nameToResolve = NameResolver.getDisplayName(nameToResolve);
        } else {
            nameToResolve = child_text.toString();
        }
        title.setText(nameToResolve);
        LottieAnimationView icon = view.findViewById(R.id.arrow);
        // Child rows always show the static left arrow because children cannot expand.
        icon.setAnimation(R.raw.idnow_static_ic_arrow_left);

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so the list's child click handling applies to all rows.
        return true;
    }
}
