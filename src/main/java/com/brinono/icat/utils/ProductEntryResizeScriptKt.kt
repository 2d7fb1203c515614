/*
 * Builds a javascript: URL that, once jQuery's ready handler runs, fits the page's Frame element
 * inside the given box, keeps its inline-style aspect ratio and centres it. The size is forced
 * with !important CSS appended to head. The Kotlin floats are interpolated as the call arguments,
 * so they appear as, for example, 400.0.
 */
package com.brinono.icat.utils

/**
 * For example, a 400x300 box and a 200x200 frame give ratios of 1.33 and 1, so the width becomes
 * 300 and the height stays 300, with margins of 0px top and 50px left. The page must load jQuery
 * and set an inline width and height on Frame.
 */
fun getProductEntryResizeJs(width: Float, height: Float) = """
        javascript:
        jQuery(function ($) {
            function resize(maxWidth, maxHeight) {
                var frame = document.getElementById("Frame");
                var framePhoto = document.getElementById("FramePhoto");
                var image = document.getElementById("FrameHTML5Viewer");

                var imgHeight = parseInt(frame.style.height);
                var imgWidth = parseInt(frame.style.width);

                var containerRatio = maxWidth / maxHeight;
                var imageRatio = imgWidth / imgHeight;

                var containerWidth = maxWidth;
                var containerHeight = maxHeight;

                if (containerRatio > imageRatio) { /* container is wider */
                    containerWidth = maxHeight * imageRatio;
                } else { /* image is wider */
                    containerHeight = containerWidth / imageRatio;
                }

                var marginTop = (maxHeight - containerHeight)/2.0 + "px";
                var marginLeft = (maxWidth - containerWidth)/2.0 + "px";

                containerWidth += "px";
                containerHeight += "px";

                $('head').append(
                    "<style type=\"text/css\">" +
                    "#Frame, #FramePhoto, #FrameHTML5Viewer, body, html { width: " + containerWidth + " !important; height: " + containerHeight + " !important; margin: 0 !important; }" +
                    "#Frame { margin: " + marginTop + " 0 0 " + marginLeft + " !important; }" +
                    "</style>"
                );
            }
            resize($width, $height);
        });
    """
