// Stand-in for ChatKit (com.github.stfalcon:chatkit, not served here), written from this app's callers:
// the holder registry of a MessagesListAdapter. Each message gets a view type from the registered content
// types (first checker that accepts it), else image (MessageContentType.Image with a url) or text, negated
// for the sender's own messages; the holder of that type is inflated from its layout and made by
// reflection from its (View, Object payload) or (View) constructor. Dates get a plain header.
package com.stfalcon.chatkit.messages;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;
import com.stfalcon.chatkit.utils.Ids;

import java.lang.reflect.Constructor;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MessageHolders {

    private static final short VIEW_TYPE_DATE_HEADER = 130;
    private static final short VIEW_TYPE_TEXT_MESSAGE = 131;
    private static final short VIEW_TYPE_IMAGE_MESSAGE = 132;

    // Each of these configs stays null until its setter runs in this stub, unlike ChatKit, whose
    // MessageHolders starts with default holders and layouts for incoming and outgoing text and
    // image messages.
    private HolderConfig incomingTextConfig;
    private HolderConfig outcomingTextConfig;
    private HolderConfig incomingImageConfig;
    private HolderConfig outcomingImageConfig;
    private final List<ContentTypeConfig> customContentTypes = new ArrayList<>();
    private ContentChecker contentChecker;

    public MessageHolders setIncomingTextConfig(Class<? extends ViewHolder> holder, int layout) {
        incomingTextConfig = new HolderConfig(holder, layout);
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends ViewHolder> holder, int layout) {
        outcomingTextConfig = new HolderConfig(holder, layout);
        return this;
    }

    public MessageHolders setIncomingImageConfig(Class<? extends ViewHolder> holder, int layout) {
        incomingImageConfig = new HolderConfig(holder, layout);
        return this;
    }

    public MessageHolders setOutcomingImageConfig(Class<? extends ViewHolder> holder, int layout) {
        outcomingImageConfig = new HolderConfig(holder, layout);
        return this;
    }

    public MessageHolders registerContentType(byte type, Class<? extends ViewHolder> holder, int incomingLayout,
                                              int outcomingLayout, ContentChecker contentChecker) {
        return registerContentType(type, holder, incomingLayout, holder, outcomingLayout, contentChecker);
    }

    public MessageHolders registerContentType(byte type, Class<? extends ViewHolder> incomingHolder, int incomingLayout,
                                              Class<? extends ViewHolder> outcomingHolder, int outcomingLayout,
                                              ContentChecker contentChecker) {
        if (type == 0) throw new IllegalArgumentException("content type must be greater or less than '0'!");
        customContentTypes.add(new ContentTypeConfig(type, new HolderConfig(incomingHolder, incomingLayout),
                new HolderConfig(outcomingHolder, outcomingLayout)));
        this.contentChecker = contentChecker;
        return this;
    }

    ViewHolder getHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_DATE_HEADER:
                return new DateHeaderViewHolder(parent);
            case VIEW_TYPE_TEXT_MESSAGE:
                return getHolder(parent, incomingTextConfig);
            case -VIEW_TYPE_TEXT_MESSAGE:
                return getHolder(parent, outcomingTextConfig);
            case VIEW_TYPE_IMAGE_MESSAGE:
                return getHolder(parent, incomingImageConfig);
            case -VIEW_TYPE_IMAGE_MESSAGE:
                return getHolder(parent, outcomingImageConfig);
            default:
                for (ContentTypeConfig typeConfig : customContentTypes) {
                    if (Math.abs(typeConfig.type) == Math.abs(viewType)) {
                        return getHolder(parent, viewType > 0 ? typeConfig.incomingConfig : typeConfig.outcomingConfig);
                    }
                }
        }
        throw new IllegalStateException("Wrong message view type. Please, report this issue on GitHub with full stacktrace in description.");
    }

    int getViewType(Object item, String senderId) {
        boolean isOutcoming = false;
        int viewType;
        if (item instanceof IMessage) {
            IMessage message = (IMessage) item;
            isOutcoming = message.getUser().getId().equals(senderId);
            viewType = getContentViewType(message);
        } else {
            viewType = VIEW_TYPE_DATE_HEADER;
        }
        return isOutcoming ? viewType * -1 : viewType;
    }

    // No click or long-click listeners are attached here, unlike ChatKit, whose bind also wires
    // the item view to the adapter's selection and message-click listeners.
    void bind(ViewHolder holder, Object item, boolean isSelected, ImageLoader imageLoader, DateFormatter.Formatter dateHeadersFormatter) {
        if (item instanceof IMessage) {
            if (holder instanceof BaseMessageViewHolder) {
                ((BaseMessageViewHolder) holder).isSelected = isSelected;
                ((BaseMessageViewHolder) holder).imageLoader = imageLoader;
            }
        } else if (holder instanceof DateHeaderViewHolder) {
            ((DateHeaderViewHolder) holder).dateHeadersFormatter = dateHeadersFormatter;
        }
        holder.onBind(item);
    }

    private short getContentViewType(IMessage message) {
        if (contentChecker != null) {
            for (ContentTypeConfig typeConfig : customContentTypes) {
                if (contentChecker.hasContentFor(message, typeConfig.type)) return typeConfig.type;
            }
        }
        if (message instanceof MessageContentType.Image && ((MessageContentType.Image) message).getImageUrl() != null) {
            return VIEW_TYPE_IMAGE_MESSAGE;
        }
        return VIEW_TYPE_TEXT_MESSAGE;
    }

    private ViewHolder getHolder(ViewGroup parent, HolderConfig config) {
        View view = LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false);
        try {
            Constructor<? extends ViewHolder> constructor;
            try {
                constructor = config.holder.getDeclaredConstructor(View.class, Object.class);
                constructor.setAccessible(true);
                return constructor.newInstance(view, null);
            } catch (NoSuchMethodException e) {
                constructor = config.holder.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return constructor.newInstance(view);
            }
        } catch (Exception e) {
            throw new UnsupportedOperationException("Somehow we couldn't create the ViewHolder for message. Please, report this issue on GitHub with full stacktrace in description.", e);
        }
    }

    public interface ContentChecker<MESSAGE extends IMessage> {
        boolean hasContentFor(MESSAGE message, byte type);
    }

    private static class HolderConfig {
        final Class<? extends ViewHolder> holder;
        final int layout;

        HolderConfig(Class<? extends ViewHolder> holder, int layout) {
            this.holder = holder;
            this.layout = layout;
        }
    }

    private static class ContentTypeConfig {
        final byte type;
        final HolderConfig incomingConfig;
        final HolderConfig outcomingConfig;

        ContentTypeConfig(byte type, HolderConfig incomingConfig, HolderConfig outcomingConfig) {
            this.type = type;
            this.incomingConfig = incomingConfig;
            this.outcomingConfig = outcomingConfig;
        }
    }

    /** Base of the message holders: the payload given at creation, the adapter's image loader, selection. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {

        boolean isSelected;
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /** This stand-in has no selection mode: nothing in the app turns it on. */
        public boolean isSelectionModeEnabled() {
            return false;
        }

        public ImageLoader getImageLoader() {
            return imageLoader;
        }
    }

    /** Incoming message: shows its time (messageTime) and its author's avatar (messageUserAvatar). */
    public abstract static class BaseIncomingMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {

        protected TextView time;
        protected ImageView userAvatar;

        public BaseIncomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            time = itemView.findViewById(Ids.get(itemView, "messageTime"));
            userAvatar = itemView.findViewById(Ids.get(itemView, "messageUserAvatar"));
        }

        @Override
        public void onBind(MESSAGE message) {
            if (time != null) time.setText(formatTime(message.getCreatedAt()));
            if (userAvatar != null) {
                String avatar = message.getUser().getAvatar();
                boolean isAvatarExists = imageLoader != null && avatar != null && !avatar.isEmpty();
                userAvatar.setVisibility(isAvatarExists ? View.VISIBLE : View.GONE);
                if (isAvatarExists) imageLoader.loadImage(userAvatar, avatar, null);
            }
        }
    }

    /** Sender's own message: shows its time (messageTime). */
    public abstract static class BaseOutcomingMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {

        protected TextView time;

        public BaseOutcomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            time = itemView.findViewById(Ids.get(itemView, "messageTime"));
        }

        @Override
        public void onBind(MESSAGE message) {
            if (time != null) time.setText(formatTime(message.getCreatedAt()));
        }
    }

    /** Incoming text: the bubble (bubble) and the text (messageText). */
    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseIncomingMessageViewHolder<MESSAGE> {

        protected ViewGroup bubble;
        protected TextView text;

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = itemView.findViewById(Ids.get(itemView, "bubble"));
            text = itemView.findViewById(Ids.get(itemView, "messageText"));
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (bubble != null) bubble.setSelected(isSelected());
            if (text != null) text.setText(message.getText());
        }
    }

    /** Sender's own text: the bubble (bubble) and the text (messageText). */
    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseOutcomingMessageViewHolder<MESSAGE> {

        protected ViewGroup bubble;
        protected TextView text;

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = itemView.findViewById(Ids.get(itemView, "bubble"));
            text = itemView.findViewById(Ids.get(itemView, "messageText"));
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (bubble != null) bubble.setSelected(isSelected());
            if (text != null) text.setText(message.getText());
        }
    }

    /** The header above the messages of one day, formatted by the adapter's date-headers formatter. */
    static class DateHeaderViewHolder extends ViewHolder<Date> {

        DateFormatter.Formatter dateHeadersFormatter;

        DateHeaderViewHolder(ViewGroup parent) {
            super(newHeaderView(parent));
        }

        /**
         * The header is a plain TextView built in code, unlike ChatKit, which inflates a
         * date-header layout for it.
         */
        private static View newHeaderView(ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setGravity(Gravity.CENTER);
            int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            return view;
        }

        @Override
        public void onBind(Date date) {
            // A null result from the adapter's formatter is shown as is here, while ChatKit falls
            // back to its own day-month-year format when that formatter returns null.
            String formatted = dateHeadersFormatter != null ? dateHeadersFormatter.format(date)
                    : DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
            ((TextView) itemView).setText(formatted);
        }
    }

    static String formatTime(Date date) {
        return date == null ? null : new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }
}
