/*
 * Helpers for getting generated files to a browser. getAbsoulteFile downloads a URL through
 * getInputStreamHttp and readInputStream into a local file, and createZipFile bundles local files
 * into a zip named after the current day. downloadZip or fileToResponseStream then write a file
 * into an HttpServletResponse. deleteFile and renameFile tidy up temporary files, while the
 * constants give folder names, extensions, content types and Content-Disposition types. No state
 * is kept between calls apart from the shared logger.
 */
package com.velratix.ruleengine.util;

import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.exceptions.MessageException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.junit.Test;

/**
 * 打包文件 工具类
 */
public class ZipFileUtil {

    /**
     * 保存文件的临时路径 temp
     */
    public final static String TEMP_ = "temp";
    /**
     * 保存文件的临时路径 ZIP temp
     */
    public final static String ZIPTEMP_ = "ziptemp";
    /**
     * xls
     */
    public final static String PIX_EXCEL = ".xls";

    /**
     * .ZIP
     */
    public final static String PIX_ZIP = ".zip";

    /**
     * PDF
     */
    public final static String PDF = "application/pdf";

    /**
     * HTML
     */
    public final static String HTML = "text/html";
    /**
     * EXCEL
     */
    public final static String EXCEL = "application/vnd.ms-excel";
    public final static String EXCEL1 = "application/msexcel;charset=GBK";
    public final static String EXCEL2 = "application/x-download;charset=UTF-8";

    public final static String EXTENSION_PDF = ".pdf";
    public final static String EXTENSION_XLS = ".xls";

    public final static String STREAMTYPE_INLINE = "inline";

    public final static String STREAMTYPE_ATTACHMENT = "attachment";


    public final static Logger log = Logger.getLogger(ZipFileUtil.class);

    /**
     * @param files:
     * @return void
     * @Description: 删除临时文件
     */
    public static void deleteFile(File[] files) {
        // A null array is ignored and null entries are skipped; the result of delete is not
        // checked, so a file that cannot be removed stays in place without notice.
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i] != null) {
                File fileTemp = files[i];
                if (fileTemp != null || fileTemp.exists()) {
                    fileTemp.delete();
                }
            }
        }
    }

    /**
     * @param netUrl:
     * @param fileName:
     * @param pix:
     * @param pdfPath:
     * @return java.io.File
     * @Description: 根据HTTP读取网络文件，保存到本地指定的文件夹中
     */
    public static File getAbsoulteFile(String netUrl, String fileName,
                                       String pix, File pdfPath) throws MessageException {
        File fileTemp = null;
        HttpURLConnection huc = null;
        byte[] is = null;
        FileOutputStream fos = null;
        is = getInputStreamHttp(huc, netUrl);
        // The body has already been fetched in full into memory; the file is named fileName plus
        // PIX_EXCEL inside pdfPath, and an existing file of that name is overwritten.
        try {
            fileTemp = new File(pdfPath + File.separator + fileName + PIX_EXCEL);
            fos = new FileOutputStream(fileTemp);
            fos.write(is);
        } catch (IOException e) {
            e.printStackTrace();
            throw new MessageException("获取文件异常，" + e.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
        if (huc != null) {
            huc.disconnect();
        }
        return fileTemp;
    }

    /**
     * @param huc:
     * @param urlTemp:
     * @return byte[]
     * @Description: 读取 url 的 InputStream
     */
    @Test
    private static byte[] getInputStreamHttp(HttpURLConnection huc,
                                             String urlTemp) throws MessageException {
        URL url = null;
        InputStream is = null;
        byte[] getData = null;
        try {
            // A malformed URL string fails here, before any connection is made.
            url = new URL(urlTemp);
        } catch (MalformedURLException e) {
            throw new MessageException("初始化url失败：" + url + "," + e.getMessage());
        }
        try {
            // Each call opens its own connection and disconnects it in the finally block, whether
            // reading succeeded or not.
            huc = (HttpURLConnection) url.openConnection(); // 根据URL生成HttpURLConnection
            huc.setDoInput(true);// 使用 URL 连接进行输入
            huc.connect(); // 建立连接
            is = huc.getInputStream();
            getData = readInputStream(is);
        } catch (IOException e) {
            // getInputStream throws IOException for HTTP error statuses as well as for network
            // failures, so both end here with the url in the message.
            e.printStackTrace();
            throw new MessageException("读取url失败,或文件不存在：" + url + "," + e.getMessage());
        } finally {
            if (huc != null) {
                huc.disconnect(); // 断开连接
            }
        }

        return getData;
    }

    public static byte[] readInputStream(InputStream inputStream) throws IOException {
        // Copies in 1024-byte chunks until read returns -1; the caller keeps ownership of
        // inputStream, which is not closed here, and an empty stream yields an empty array.
        byte[] buffer = new byte[1024];
        int len = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        bos.close();
        return bos.toByteArray();
    }

    /**
     * @param files:
     * @param fileNames:
     * @param path:       存储路径
     * @return java.io.File
     * @Description: 压缩文件包 生成ZIP文件
     */
    public static File createZipFile(File[] files, String[] fileNames, File path) {
        File file = null;// 压缩文件
        ZipOutputStream zipOut = null;// 压缩文件流
        try {
            // The name comes from getCurrenDate, so every call on the same day writes to the same
            // path and overwrites the earlier zip.
            file = new File(path + File.separator + getCurrenDate() + PIX_ZIP);
            zipOut = new ZipOutputStream(new FileOutputStream(file));
            InputStream input = null;
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null) {

                    FileInputStream fis = null;
                    try {
                        input = new FileInputStream(files[i]);
                        // Each entry takes only the file's simple name, so two files with the same
                        // name from different folders make ZipOutputStream throw a duplicate-entry
                        // ZipException, reported as MessageException.
                        zipOut.putNextEntry(new ZipEntry(files[i].getName()));
                        int temp = 0;
                        // Copies one byte at a time.
                        while ((temp = input.read()) != -1) {
                            zipOut.write(temp);
                        }
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw new MessageException("压缩文件失败！" + e.getMessage());
                    } finally {
                        if (zipOut != null) {
                            // Closes the current entry after each file, before the next one is
                            // opened.
                            zipOut.closeEntry();
                        }
                        if (fis != null) {
                            fis.close();
                        }
                    }
                }
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            throw new MessageException("压缩文件失败！" + e.getMessage());
        } finally {
            // The zip stream is closed on every path, which writes the zip's central directory;
            // close errors are ignored.
            if (zipOut != null) {
                try {
                    zipOut.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 导出生成压缩包
     *
     * @param response:
     */
    public static void downloadZip(File file, HttpServletResponse response) {
        try {
            // 以流的形式下载文件。
            BufferedInputStream fis = new BufferedInputStream(
                    new FileInputStream(file.getPath()));
            // Reads the whole file into one buffer sized by available() before the response is
            // touched.
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            fis.close();
            // 清空response
            response.reset();
            OutputStream toClient = new BufferedOutputStream(
                    response.getOutputStream());
            response.setContentType("application/octet-stream");
            response.setHeader("Content-Disposition", "attachment;filename="
                    + file.getName());
            toClient.write(buffer);
            toClient.flush();
            toClient.close();
            // The zip is deleted once sent, so the File passed in cannot be reused; an IOException
            // is only printed, and the caller is not told of the failure.
            file.delete();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * @Description: 获取当前日期
     */
    private static String getCurrenDate() {
        // Joins year, 1-based month and day without padding or separators; month 11 and day 5
        // append "115" to the year.
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DATE);
        return String.valueOf(year) + month + day;
    }

    /**
     * @param file:
     * @param fileName:
     */
    public static File renameFile(File file, String fileName) {
        // Keeps the absolute path up to the first "temp" and appends fileName plus ".xls"; e.g.
        // /data/temp/a.xls with "report" becomes /data/report.xls. A path without "temp" makes
        // indexOf return -1 and substring throw. The target File is returned whether or not
        // renameTo succeeded.
        File file11 = new File(file.getAbsolutePath().substring(0, file.getAbsolutePath().indexOf(TEMP_)) + fileName + PIX_EXCEL);
        file.renameTo(file11);
        return file11;
    }

    /**
     * 把file的内容添加到response的流中
     *
     * @param printFile
     */
    public static void fileToResponseStream(File printFile,
                                            HttpServletResponse response, String streamType)
            throws WebException {
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        // A null or blank streamType falls back to inline, so the browser shows the file rather
        // than saving it.
        if (streamType == null || streamType.trim().equals("")) {
            streamType = STREAMTYPE_INLINE;
        }
        if (printFile == null) {
            throw new WebException("传入参数printFile文件为空!");
        }
        try {
            in = new BufferedInputStream(new FileInputStream(printFile
                    .getPath()));
            // The extension is the text from the last dot; a name with no dot makes substring
            // throw, which the generic catch turns into a WebException.
            if (printFile.getName().substring(
                    printFile.getName().lastIndexOf("."))
                    .equals(EXTENSION_XLS)) {
                response.setContentType(EXCEL);
                // The name's GBK bytes are carried as ISO-8859-1 chars, so the header sends the
                // GBK bytes unchanged.
                String filename = new String(printFile.getName().getBytes(
                        "GBK"), "ISO8859_1").trim();
                response.setHeader("Content-Disposition", streamType
                        + ";filename=" + filename);

            } else if (printFile.getName().substring(
                    printFile.getName().lastIndexOf("."))
                    .equals(EXTENSION_PDF)) {
                response.setContentType(PDF);
                String filename = new String(printFile.getName().getBytes(
                        "GBK"), "ISO8859_1").trim();
                response.setHeader("Content-Disposition", streamType
                        + ";filename=" + filename);
            } else {
                // Any other extension is sent as HTML with no Content-Disposition header.
                response.setContentType(HTML);
            }
            out = new BufferedOutputStream(response.getOutputStream());
            int size;
            byte[] buf = new byte[1024];
            // Copies in 1024-byte chunks until read returns 0 or less; each pass also logs the
            // stream, buffer and count at info level with a stack trace.
            while (true) {
                size = in.read(buf);
                log.info(in, new Throwable("run下的in"));
                log.info(buf, new Throwable("run下的buf"));
                log.info(size, new Throwable("run下的size"));
                if (size <= 0) {
                    break;
                }
                out.write(buf, 0, size);
            }
            out.flush();
            log.info(out, new Throwable("run下的out"));

        } catch (IOException e) {
            throw new WebException("生成response出错!", e);
        } catch (Exception e) {
            throw new WebException("生成response出错!", e);
        } finally {
            // Both streams are closed on every path and close failures are ignored; closing out
            // also closes the response output stream.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }

}
