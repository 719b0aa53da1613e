package androidx.emoji2.text

import android.graphics.Typeface

// The rasterizer's constructor is package-private; an empty repo is enough for its flag bits.
fun testRasterizer(): TypefaceEmojiRasterizer = TypefaceEmojiRasterizer(MetadataRepo.create(Typeface.DEFAULT), 0)
