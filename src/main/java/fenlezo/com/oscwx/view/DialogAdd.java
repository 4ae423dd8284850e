/*
 * Shows a bottom-anchored form dialog for building one item record: name, count and total are
 * typed in, three dates come from date pickers, and three images come in through events. The
 * constructor only stores the context and type; onCreate inflates the layout and wires the views
 * through initView, and onStart then registers for events until onStop, so the views exist before
 * any event can reach them and a closed dialog gets none. A single AccountModel collects date and
 * image values over many clicks. Tapping the add button fills in the text fields and type, calls
 * save, closes the dialog and posts an UpdateEvent. Image taps go out through ImgListener, and the
 * chosen paths come back through refreshEvent.
 */
package fenlezo.com.oscwx.view;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.icu.util.Calendar;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.RequiresApi;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.entity.AccountModel;
import fenlezo.com.oscwx.entity.UpdateEvent;
import fenlezo.com.oscwx.entity.UpdateImageEvent;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quexin.pickmedialib.PickerMediaParameter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresApi(api = Build.VERSION_CODES.N)
public class DialogAdd extends Dialog implements View.OnClickListener {

    /**
     * Copied into the model's type on every successful add, so each dialog instance saves items of
     * one type.
     */
    private String mType;
    private Context mContext;
    private TextView add_cancel,add_buyTime,add_passTime,add_expireTime,add_name,add_count,add_total;
    private ImageButton add;
    private DatePickerDialog datePickerDialog;
    /**
     * Read once when the dialog is built. Every date picker opens at that date, not at a date
     * picked earlier in the same dialog.
     */
    private Calendar dateCalendar = Calendar.getInstance();
    private View contentView;
    private ImageView img1,img2,img3;
    private ImgListener mImgListener;
    /**
     * One record shared by all handlers. Dates and image paths picked at any time before add are
     * saved together with the typed fields.
     */
    private final AccountModel model = new AccountModel();
    private ActivityResultLauncher<PickerMediaParameter> pickerMedia;

    public DialogAdd(Context context, String string) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
        this.mType = string;
    }

    /**
     * Looks up views inside contentView, so it must run after onCreate has inflated it. Every
     * view, including the name, count and total fields, sends clicks to onClick. The ids of those
     * three fields match no case there, so taps on them fall through to default and do nothing.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        add_cancel = contentView.findViewById(R.id.add_cancel);
        add = contentView.findViewById(R.id.add);
        add_buyTime = contentView.findViewById(R.id.add_buyTime);
        add_passTime = contentView.findViewById(R.id.add_passTime);
        add_expireTime = contentView.findViewById(R.id.add_expireTime);
        add_name = contentView.findViewById(R.id.add_name);
        add_count = contentView.findViewById(R.id.add_count);
        add_total = contentView.findViewById(R.id.add_total);
        img1 = contentView.findViewById(R.id.img1);
        img2 = contentView.findViewById(R.id.img2);
        img3 = contentView.findViewById(R.id.img3);


        add_cancel.setOnClickListener(this);
        add.setOnClickListener(this);
        add_buyTime.setOnClickListener(this);
        add_passTime.setOnClickListener(this);
        add_expireTime.setOnClickListener(this);
        add_name.setOnClickListener(this);
        add_count.setOnClickListener(this);
        add_total.setOnClickListener(this);

        img1.setOnClickListener(this);
        img2.setOnClickListener(this);
        img3.setOnClickListener(this);


    }

    @Override
    @OnClick
    @RequiresApi(api = 24)
    public void onClick(View view) {
        // The cases are chosen by resource id. Each date case differs only in the label it updates
        // and the model setter it calls.
        switch (view.getId()){
            case R.id.add_cancel:
                dismiss();
                break;
            case R.id.add_buyTime:

                // The listener stores the formatted date in two places: the visible label and the
                // model. Save later reads the model, not the label.
                datePickerDialog = new DatePickerDialog(this.getContext(), R.style.DatePickerTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, hence the +1. A month index of 2 is
                        // written as 3月, so the text reads year年3月day日.
                        add_buyTime.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                        model.setBuyTime(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                } , dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DATE));
                datePickerDialog.show();

                break;
            case R.id.add_passTime:
                datePickerDialog = new DatePickerDialog(this.getContext(), R.style.DatePickerTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        add_passTime.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                        model.setPassTime(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                } , dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DATE));
                datePickerDialog.show();

                break;
            case R.id.add_expireTime:
                datePickerDialog = new DatePickerDialog(this.getContext(), R.style.DatePickerTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        add_expireTime.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                        model.setExpireTime(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DATE));

                datePickerDialog.show();
                break;
            case R.id.add:
                String name1 = add_name.getText().toString();
                String count1 = add_count.getText().toString();
                String total1 = add_total.getText().toString();

                // Only the name is checked, after trimming, but the untrimmed text is stored.
                // Count and total are saved exactly as typed, even when empty. A blank name saves
                // nothing and shows a toast instead.
                if(!name1.trim().isEmpty()){

                    model.setName(name1);
                    model.setCount(count1);
                    model.setTotal(total1);

                    model.setType(mType);

                    // The order is save, then dismiss, then post UpdateEvent. Subscribers that
                    // reload on the event run after save has been called.
                    model.save();
                    dismiss();

                    EventBus.getDefault().post(new UpdateEvent());

                }else {
                    Toast.makeText(mContext, "物品名称不能为空", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.img1:
                // setmImgListener must have been called before an image is tapped. The positions
                // 0, 1 and 2 match the slots refreshEvent fills from UpdateImageEvent.getPos.
                mImgListener.onClick(0);
                break;
            case R.id.img2:
                mImgListener.onClick(1);
                break;
            case R.id.img3:
                mImgListener.onClick(2);
                break;
            default:
                break;
        }
    }

    /**
     * Callback for image taps. The receiver chooses the image, and the result comes back as an
     * UpdateImageEvent.
     */
    public interface ImgListener {
        void onClick(int pos);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent. Size and position are set later, in show().
        contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_add, null);
        setContentView(contentView);

        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration comes after initView in onCreate because refreshEvent loads images into img1
        // to img3, and lasts while the dialog shows.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates ImageViews. While the dialog shows, it gets every
     * UpdateImageEvent that is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(UpdateImageEvent event) {

        Log.d("TAG", "dialog : " + event.getPaths().size());
        // An empty pick changes no slot.
        if (event.getPaths().isEmpty()) {
            return;
        }

        // Only the first path is used, stored in the slot named by pos. Any pos other than 0, 1 or
        // 2 changes no slot, but the reload below still runs.
        switch (event.getPos()) {
            case 0:
                model.setImg1(event.getPaths().get(0));
                break;
            case 1:
                model.setImg2(event.getPaths().get(0));
                break;
            case 2:
                model.setImg3(event.getPaths().get(0));
                break;
        }

        // Reloads every filled slot, not just the one that changed. Slots still null keep their
        // current image.
        if (event.getPaths().size() > 0) {
            if (model.getImg1() != null) {
                Glide.with(getContext())
                        .load(model.getImg1())
                        .placeholder(R.mipmap.ic_add_image)
                        .into(img1);
            }

            if (model.getImg2() != null) {
                Glide.with(getContext())
                        .load(model.getImg2())
                        .placeholder(R.mipmap.ic_add_image)
                        .into(img2);
            }

            if (model.getImg3() != null) {
                Glide.with(getContext())
                        .load(model.getImg3())
                        .placeholder(R.mipmap.ic_add_image)
                        .into(img3);
            }
        }
    }


    /**
     * Returns this, so the listener can be set in the same expression as the constructor, before
     * show.
     */
    public DialogAdd setmImgListener(ImgListener imgListener) {
        mImgListener = imgListener;
        return this;
    }

    @Override
    public void show() {
        // The window attributes are applied after super.show.
        super.show();

        Window window = getWindow();

        WindowManager.LayoutParams params = window.getAttributes();

        // Bottom gravity, full width and content height make the dialog a sheet along the bottom
        // edge. Zero decor padding lets it reach the screen sides.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.getDecorView().setPadding(0, 0, 0, 0);

        window.setAttributes(params);
    }
}
