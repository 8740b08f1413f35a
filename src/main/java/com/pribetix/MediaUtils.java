/*
 * Static helpers that classify a URL by file extension, read an HTTP status code, and check player
 * permissions through ProviderHolder.instance. Each extension check compiles a case-insensitive
 * pattern that matches only at the end of the string after a dot. It then confirms the lowercased
 * match against one of the lists below, printing it when debugMode is set. isAdmin, canCommand and
 * canEditPicture also require player.field_71075_bZ.field_75098_d to be true, while canUse needs
 * only the permission.
 */
package com.pribetix;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.entity.player.EntityPlayer;

public class MediaUtils {
    // When enabled, the detected file extension is printed to the console
    public static boolean debugMode = false;
    
    /**
     * These lists must agree with the regex alternations. An extension matched by a regex but
     * absent from its list returns false, and one listed but not in the regex is never matched.
     */
    static List<String> videoExtensions = Arrays.asList("mp4", "avi", "mkv");
    static List<String> imageExtensions = Arrays.asList("jpg", "png", "jpeg", "ico");
    static List<String> gifExtensions = Collections.singletonList("gif");
    static List<String> allowedExtensions = Arrays.asList("mp4", "avi", "mkv", "jpg", "png", "jpeg", "ico",
            "gif");

    public static boolean isVideoUrl(String inputURL) {
        // With the lookbehind and "$", "clip.MP4" yields "MP4", which is lowercased to "mp4" and
        // accepted. "clip.mp4?x=1" fails because the extension is not at the end.
        Pattern pattern = Pattern.compile("(?i)(?<=\\.)(mp4|avi|mkv)$");
        Matcher matcher = pattern.matcher(inputURL);
        if (matcher.find()) {
            if (isDebugMode())
                System.out.println("----File extension: " + matcher.group() + ". Allowed? "
                    + videoExtensions.contains(matcher.group().toLowerCase()));
            return videoExtensions.contains(matcher.group().toLowerCase());
        }
        return false;
    }

    public static boolean isImageUrl(String inputURL) {
        // Accepts every allowed extension, videos and gif included, so "a.mkv" returns true here.
        Pattern pattern = Pattern.compile("(?i)(?<=\\.)(mp4|avi|mkv|jpg|png|jpeg|ico|gif)$");
        Matcher matcher = pattern.matcher(inputURL);
        if (matcher.find()) {
            if (isDebugMode())
                System.out.println("----File extension: " + matcher.group() + ". Allowed? "
                    + allowedExtensions.contains(matcher.group().toLowerCase()));
            return allowedExtensions.contains(matcher.group().toLowerCase());
        }
        return false;
    }

    public static boolean isGifUrl(String inputURL) {
        Pattern pattern = Pattern.compile("(?i)(?<=\\.)(gif)$");
        Matcher matcher = pattern.matcher(inputURL);
        if (matcher.find()) {
            if (isDebugMode())
                System.out.println("----File extension: " + matcher.group() + ". Allowed? "
                    + gifExtensions.contains(matcher.group().toLowerCase()));
            return gifExtensions.contains(matcher.group().toLowerCase());
        }
        return false;
    }

    public static boolean isIconUrl(String inputURL) {
        // Unlike isImageUrl, this excludes gif and video extensions.
        Pattern pattern = Pattern.compile("(?i)(?<=\\.)(jpg|png|jpeg|ico)$");
        Matcher matcher = pattern.matcher(inputURL);
        if (matcher.find()) {
            if (isDebugMode())
                System.out.println("----File extension: " + matcher.group() + ". Allowed? "
                    + imageExtensions.contains(matcher.group().toLowerCase()));
            return imageExtensions.contains(matcher.group().toLowerCase());
        }
        return false;
    }

    /**
     * Returns the status code, or 0 when anything throws, such as a malformed URL or a failed
     * connection.
     */
    public static int getUrlResponseCode(String urlToRead) {
        int responseCode = 0;
        // Installs a process-wide default cookie manager accepting all cookies, replacing any
        // previous default on every call.
        CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        try {
            URL url = new URL(urlToRead);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.addRequestProperty("User-Agent",
                "Mozilla/5.0 (Windows NT 6.1; WOW64; rv:25.0) Gecko/20100101 Firefox/25.0");
            // Redirects are not followed, so a 3xx code is returned as is.
            connection.setInstanceFollowRedirects(false);
            responseCode = connection.getResponseCode();
            // Skipped when getResponseCode throws, since control jumps to the catch.
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseCode;
    }

    public static boolean isAdmin(EntityPlayer player) {
        return ProviderHolder.instance.hasPermission(player, "pribetix.admin")
            && player.field_71075_bZ.field_75098_d;
    }

    public static boolean canUse(EntityPlayer player) {
        // Requires only the permission, with no check of the player flag.
        return ProviderHolder.instance.hasPermission(player, "pribetix.use");
    }

    public static boolean canCommand(EntityPlayer player) {
        return ProviderHolder.instance.hasPermission(player, "pribetix.command")
            && player.field_71075_bZ.field_75098_d;
    }

    public static boolean canEditPicture(EntityPlayer player) {
        return ProviderHolder.instance.hasPermission(player, "pribetix.edit.picture")
            && player.field_71075_bZ.field_75098_d;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }
}
