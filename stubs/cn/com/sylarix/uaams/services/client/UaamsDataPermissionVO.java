// Stand-in for the UAAMS authorization service client (neither client nor service can be had here): a bean that Permission loads from uaams-users.xml.
package cn.com.sylarix.uaams.services.client;

import java.io.Serializable;

public class UaamsDataPermissionVO implements Serializable {
}
