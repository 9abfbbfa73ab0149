/*
 * Shows a fixed, scrolling list of 54 dated 2019 occasions. Two parallel string arrays, dates and
 * names, are handed to an inner BaseAdapter in onCreate. The adapter builds one row per index by
 * inflating a row layout and putting the date and the name into its two text views. Nothing in the
 * code changes the arrays afterwards.
 */
package com.valtevex.newcalendar;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class EventActivity extends AppCompatActivity {
    ListView listview;
    /**
     * Dates are dd/MM/yyyy text, shown as is and never parsed. Entry i belongs with day[i], so
     * adding one here needs a matching entry in day at the same index.
     */
    String[] date={"01/01/2019", "12/01/2019", "13/01/2019", "14/01/2019", "15/01/2019", "23/01/2019","26/01/2019","30/01/2019",
            "04/02/2019", "09/02/2019", "14/02/2019","28/02/2019","04/03/2019", "08/03/2019", "20/03/2019", "21/03/2019","23/03/2019",
            "01/04/2019", "06/04/2019", "13/04/2019", "14/04/2019","19/04/2019","22/04/2019",
            "01/05/2019", "05/05/2019", "07/05/2019", "12/05/2019","18/05/2019",
            "05/06/2019", "06/06/2019", "16/06/2019", "21/06/2019",
            "04/07/2019","16/07/2019",
            "04/08/2019", "12/08/2019", "15/08/2019", "24/08/2019",
            "02/09/2019", "05/09/2019", "11/09/2019", "14/09/2019",
            "02/10/2019", "06/10/2019", "08/10/2019", "17/10/2019","27/10/2019","28/10/2019","29/10/2019",
            "12/11/2019", "14/11/2019",
            "01/12/2019", "22/12/2019", "25/12/2019"
    };

    /**
     * Names that pair with date by index; both arrays hold 54 entries. The embedded \n splits a
     * combined entry such as "Lohri &\nMakarsankrati" onto two lines in its row.
     */
    String[] day={"Happy new Year", "Swami Vivekanada Jayanti &\nNational Youth Day", "Guru Gobind Singh Jayanti", "Lohri &\nMakarsankrati", "Pongal", "Subhas Chandr Bose Jayanti","Republic Day",
            "Gandhi Punytithi","World Cancer Day","Vasant Panchmi","Valentine's Day","Dayanand Saraswati Jayanti",
            "Maha Shivaratri","Women's Day","Holika Dahan","Holi &\nParsi New Year","Shivaji Jayanti &\nShahid Diwas",
            "Bank Holiday", "Gudi Padwa","Rama Navmi", "Baisakhi &\nAmbedkar Jayanti","Good Friday", "Earth Day",
            "Worker's Day", "World Laughter Day", "Rabindranath Tagore Jayanti", "Mother's Day",
            "Buddha Purnima","World Envirunment Day","Maharana Pratap Jayanti",
            "Father's Day", "Longest Day &\nYoga Day",
            "Jagannath Rathyatra", "Guru Purnima",
            "Friendship Day", "Bakrid", "Raksha Bandhan &\nIndependence Day", "Janmashtami",
            "Ganesh Chaturthi","Teachers'Day", "Onam",
            "Hindi Diwas", "Gandhi Jayanti", "Durga Ashtami &\nMaha Navami", "Dussehra", "Karwa Chauth","Diwali","Govardhan Puja &\nHindu New Year",
            "Bhaiya Dooj", "Guru Nanak Jayanti",
            "Children's Day &\nNehru Jayanti", "World AIDS Day", "Shortest Day Of Year", "Merry Christmas"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);
        listview = findViewById(R.id.listview);
        // The application context is used only to get a LayoutInflater for rows in getView.
        ListAdapter listAdapter = new ListAdapter(getApplicationContext(), date,day);
        listview.setAdapter(listAdapter);
    }

    /**
     * Adapter over the two parallel arrays; it keeps the array references it is given rather than
     * copies.
     */
    public class ListAdapter extends BaseAdapter {
        Context context;
        String[] date;
        String[] day;

        public ListAdapter(Context context, String[] date,String[] day) {
            this.context = context;
            this.date = date;
            this.day = day;
        }

        @Override
        public int getCount() {
            // The row count comes from day alone, so date must be at least as long or getView
            // throws ArrayIndexOutOfBoundsException at the first missing index.
            return day.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call, with attachToRoot false so that the
            // ListView adds it itself. Position indexes both arrays, e.g. 6 gives 26/01/2019 and
            // Republic Day.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_design,parent,false);
            TextView dates=convertView.findViewById(R.id.txt_date);
            TextView holiday=convertView.findViewById(R.id.txt_holly);
            dates.setText(date[position]);
            holiday.setText(day[position]);
            return convertView;
        }
    }

}
