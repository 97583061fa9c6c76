package com.branoro.mall;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.IOException;
import java.io.InputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * MediaStore.Images.Media.getBitmap as Android does it: the picture decoded from the file or
 * content that the Uri names. Robolectric's own shadow hands back a blank 100×100 picture, so a
 * picked photo would never show what it holds.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowImagesMedia {

  @Implementation
  protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
    try (InputStream input = cr.openInputStream(url)) {
      return BitmapFactory.decodeStream(input);
    }
  }
}
